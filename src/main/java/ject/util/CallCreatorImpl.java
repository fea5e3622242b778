package ject.util;

import ject.exception.PhoneNumberInvalidException;
import ject.ic.gui.MainFrame;

/**
* default implementation of the callcreator interface.
*/
public class CallCreatorImpl implements CallCreator{

  //possible action types
  public static final int ACTION_TYPE_DIAL                =1;
  public static final int ACTION_TYPE_CONSULTATION        =2;
  public static final int ACTION_TYPE_TRANSFER            =3;
  public static final int ACTION_TYPE_CONFERENCE          =4;
  //the action type of this callable
  private int actionType;
  //stored locaDigits
  private String localDigits;


  /**
   * Constructor
   * Must be given an actiontype. Possible values are defined
   * as static public constants.
   * @param int ActionType
   * @see #ACTION_TYPE_DIAL
   * @see #ACTION_TYPE_CONSULTATION
   * @see #ACTION_TYPE_TRANSFER
   * @see #ACTION_TYPE_CONFERENCE
   */
  public CallCreatorImpl(int actionType){
    this.actionType=actionType;
    // Read once here, so later ini changes do not affect this instance.
    localDigits = iniFile.getInstance().getFirstDigitsForLocal();
  }


 /**
 * Performs a call to the specified number with the correct action
 * type. Guarantees that the number is valid and added to the PhoneBook
 * if valid. Can be used regardless call state.
 * @param String phonenumber
 * @throws PhoneNumberInvalidException
 */

  @Override
  public void makeCall(String phoneNumber)throws PhoneNumberInvalidException{

    String cleanNumber = phoneNumber==null ? "" : removeInvalidChars(phoneNumber);
    if(cleanNumber.equals(""))
      throw new PhoneNumberInvalidException();

    // The phone book receives the number as entered, before any prefix or character cleanup.
    PhoneBook.instance().addNumber(phoneNumber);
    phoneNumber=cleanNumber;
    //Check if preprended truncaccess should be added to phonenumber
    String truncAccess = iniFile.getInstance().getTrunkPrefix();
    int maxNum = iniFile.getInstance().getMaxExtensionLenght();
    //If localDigits is X the called party is assumed to be an internal number.
    //And the trunk access code should not be prepended.
    if(!localDigits.equalsIgnoreCase("X") && maxNum!=-1 && !truncAccess.equalsIgnoreCase("-1")){
        System.out.println("All parameters set manipulating number !");

        if(phoneNumber.startsWith(truncAccess)){
          //We need to modify where the truncaccess code can be found
          System.out.println("*** phoneNumber.startsWith(truncAccess) :" + phoneNumber);
          // The length tests apply to the part after the prefix.
          String testNumber = phoneNumber.substring(truncAccess.length());
          System.out.println("*** phoneNumber.substring(phoneNumber.indexOf(truncAccess) :" + testNumber);
          if(testNumber.length()>maxNum){
              phoneNumber=truncAccess+testNumber;
          } else if (testNumber.length()== maxNum && !truncAccess.equalsIgnoreCase("-1")){
            if(!isFirstNumberLocalDigit(testNumber)) phoneNumber=truncAccess+testNumber;
          }
          //code already prepended do nothing

        } else {//No truncactioncode in phonenumber yet
          //If the local'ized number is longer than max, use trunkcode.
          if(phoneNumber.length()>maxNum){
                  phoneNumber=truncAccess+phoneNumber;
            }
          //The length is equal to mac length. Check if the local number is maybe prepended
          else if (phoneNumber.length()== maxNum && !truncAccess.equalsIgnoreCase("-1")){
            if(!isFirstNumberLocalDigit(phoneNumber))phoneNumber=truncAccess+phoneNumber;
          }
      }
    }
    // Cleanup runs before the length tests as well, so separators such as '-' do not count toward
    // the length above.
    phoneNumber=removeInvalidChars(phoneNumber);

    switch(actionType){
      case ACTION_TYPE_DIAL:
        MainFrame.getInstance().doDial(phoneNumber);
        break;

      case ACTION_TYPE_CONSULTATION:
        MainFrame.getInstance().doConsultation(phoneNumber);
        break;

      case ACTION_TYPE_TRANSFER:
        MainFrame.getInstance().doTransfer(phoneNumber);
        break;

      case ACTION_TYPE_CONFERENCE:
        MainFrame.getInstance().doConference(phoneNumber);
        break;

      // An unknown action type is only logged; no call is made and nothing is thrown.
      default:
        System.out.println("CallCreatorImpl.makeCall: unknown actiontype");
    }

  }//makeCall(String phoneNumber)

//***********************************
//Private metoder
//***********************************

    private boolean isFirstNumberLocalDigit(String number){
        // Only digit characters in localDigits are compared with the first character.
        char firstDigit = number.charAt(0);
        for(int i=0; i < localDigits.length(); i++){
            char c = localDigits.charAt(i);
            if(Character.isDigit(c)){
                if(firstDigit == c)
                    return true;
            }
        }
        return false;
    }

    private String removeInvalidChars(String phone)
    {
        StringBuffer buf = new StringBuffer();
        for(int i=0; i<phone.length(); i++){
            char ch=phone.charAt(i);
            // Keeps digits, '#', '*' and '+'. For example, "+46 (8) 12-3" becomes "+468123".
            if(Character.isDigit(ch) || ch == '#' || ch == '*' || ch == '+'){
                buf.append(ch);
            }
        }
        if(buf.toString().length()!=phone.length())
           System.out.println("CallCreatorImpl.removeInvalidChars("+phone+") -> "+buf.toString());
        return buf.toString();
    }

}//class CallCreatorImpl
