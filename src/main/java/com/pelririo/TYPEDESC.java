package com.pelririo;

/**
 * TYPEDESC implementation
 */
public class TYPEDESC {
   private int type;
   private TYPEDESC elementType=null;
   private int arrayFlag=-1;
   private int refFlag=-1;
   
   /**
    * Constructor TYPEDESC implementation.
    *
    * @param type the type 
    */
   public TYPEDESC(int type) {
      this.type=type;
   }

   /**
    * Constructor TYPEDESC implementation.
    *
    * @param type the type
    * @param elementType the element type
    */
   public TYPEDESC(int type, TYPEDESC elementType) {
      this.elementType=elementType;
      this.type=type;
   }

   /**
    * Constructor TYPEDESC implementation.
    *
    * @param type the type
    * @param elementType the element type
    * @param arrayFlag the array flag, -1 when not an array
    */
   public TYPEDESC(int type, TYPEDESC elementType, int arrayFlag) {
      this.elementType=elementType;
      this.arrayFlag=arrayFlag;
      this.type=type;
   }

   /**
    * Constructor TYPEDESC implementation.
    *
    * @param type the type
    * @param refFlag the reference flag, -1 when not a reference
    */
   public TYPEDESC(int type, int refFlag) {
      this.refFlag=refFlag;
      this.type=type;
   }
   
   /**
    * return TRUE|FALSE if the TYPEDESC is an ARRAY.
    *
    * @return TRUE|FALSE
    */
   public boolean isArray() {
      return COMHResult.b?(arrayFlag&1)!=0:arrayFlag!=-1;
   }

   /**
    * return TRUE|FALSE if the TYPEDESC implements a pointer.
    *
    * @return TRUE|FALSE
    */
   public boolean isPointer() {
      TYPEDESC td=elementType!=null|COMHResult.b?COMHResult.b?elementType:this:null;
      return COMHResult.b?(td.arrayFlag&1)!=0:td!=null&&td.arrayFlag==-1;
   }

   /**
    * return TRUE|FALSE if the TYPEDESC is a reference type.
    *
    * @return TRUE|FALSE
    */
   public boolean isRefType() {
      return COMHResult.b?(refFlag&1)!=0:refFlag!=-1;
   }
   
}
