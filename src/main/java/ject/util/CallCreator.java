package ject.util;

import ject.exception.PhoneNumberInvalidException;

/**
* The interface for objects able to create outgoing calls.
* Callingbjects can decide how they wnt to create the outgoing
* calls by implementing this interface and implement their desired
* behaviour by using the makeCall(String pn) method.
* CallCreator callCreator =  new CallCreatorImpl(action);
* callCreator.makeCall(pn);
* An action is made that can be performed properly on any call
* regardless of call state. No matter if there's already a call on the
* line when trying to make the outgoing call or not.
*/
public interface CallCreator{

  /**
   * Performs the actionperformed by this CallCreator on
   * the specified phonenumber. Throws PhoneNumberInvalidException
   * if the phone number is invalid.
   * Guarantees that the phone number is added to the PhoneBook.
   * Can be called regardless liner state.
   * @param String phone
   */
  public void makeCall(String phone)throws PhoneNumberInvalidException;

}
