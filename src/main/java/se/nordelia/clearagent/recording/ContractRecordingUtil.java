/*
 * Validates customer identifiers and tracks contract recording state in the CRI value tagged
 * contract_recording_data. One listener instance registers with the telephony state machine when
 * it is first built. When a recording starts it appends '>' to that value, and when a recording is
 * aborted it cuts the value back at the last '>'. The dialog uses the validators and appendToCri
 * to store the digits of the SSN and the phone number joined by '|'.
 */
package se.nordelia.clearagent.recording;

import ject.cri.criData;
import ject.cri.criHandler;
import ject.event.RecordingEvent;
import ject.event.RecordingListener;
import ject.sm.telStateMachine;

public class ContractRecordingUtil implements RecordingListener{

	public static final String CONTRACT_RECORDING_DATA = "contract_recording_data";
	
	
	private static ContractRecordingUtil INSTANCE; 
	

	/**
	 * Registers for recording events and stores itself as the shared instance, so later
	 * getInstance calls reuse this listener instead of registering another.
	 */
	private ContractRecordingUtil(){
		telStateMachine.getInstance().addRecordingListener(this);
		INSTANCE = this;
	}
	
	public static ContractRecordingUtil getInstance(){
		if(INSTANCE == null)
			return new ContractRecordingUtil();
		return INSTANCE;
	}
	
	protected boolean validateSSN(String ssn){
		String onlyDigits = removeNonDigits(ssn);
		System.out.println("Validate ssn '" + ssn + "' , removing all non digit chars. SSN without non digits '" + onlyDigits + "'.");
		// Separators are ignored, so '811218-9876' is checked as 8112189876; it passes only with
		// exactly ten digits and a Luhn sum divisible by ten.
		return onlyDigits.length() == 10 && luhn(onlyDigits)==0;
	}
	
	protected boolean validatePhoneNumber(String phoneNumber){
		String onlyDigits = removeNonDigits(phoneNumber);
		System.out.println("Validate phone number '" + phoneNumber + "' , removing all non digit chars. Phone number without non digits '" + onlyDigits + "'.");
		// After stripping, '070-123 45 67' becomes 0701234567, which passes: it has ten digits and
		// starts with 07.
		return onlyDigits.startsWith("07") && onlyDigits.length() == 10;
	}
		
	
	/**
	 * Expects digits only, as removeNonDigits guarantees. Walking from the rightmost digit, every
	 * second digit is doubled and a two-digit product is reduced by 9 (7*2=14 becomes 5); 0 means
	 * valid.
	 */
	private int luhn (String indata)
	{
		int weight = 1;
		int sum = 0;
		for (int i = indata.length() - 1; i >= 0; i--) {
			int term = Character.digit(indata.charAt(i), 10) * weight;
			if (term > 9) {
				term -= 9;
			}
			sum += term;
			// alternate the weight between 1 and 2
			weight = 3 - weight;
		}
		int luhnReturn = sum % 10;
		System.out.println("Luhn check for '" + indata + "' returns " + luhnReturn);
		return luhnReturn;
	}
	
	public String removeNonDigits(String text){
		int length = text.length();
		StringBuilder builder = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			char ch = text.charAt(i);
			if (Character.isDigit(ch))
				builder.append(ch);
		}
		return builder.toString();
	}
	
	/**
	 * Contract mode is signalled only by the tagged CRI existing, not by its content.
	 */
	public boolean isContractRecording(){
		criData cri = criHandler.getInstance().getCRIFromTag(CONTRACT_RECORDING_DATA);
		if(cri == null)
			return false;
		return true;
	}
	
	/**
	 * Concatenates value onto the current data and does nothing when the tag is absent; with save
	 * false the caller must commit through doChanges itself.
	 */
	public void appendToCri(String criTag, String value, boolean save){
		criData cri = criHandler.getInstance().getCRIFromTag(criTag);
		if(cri != null){
			String orgValue = cri.getData();
			criHandler.getInstance().setValue(criTag, orgValue + value, true, false, false);
		
			if(save)
				criHandler.getInstance().doChanges(true, true);
		}
	}
	
	public void removeFromCri(String criTag, String StringToRemove){
		criData cri = criHandler.getInstance().getCRIFromTag(criTag);
		if (cri != null) {
			String orgValue = cri.getData();
			// Only the last occurrence counts, and everything from it to the end is dropped, so
			// 'A|B>' with '>' becomes 'A|B'.
			int lastIndex = orgValue.lastIndexOf(StringToRemove);
			String newValue = orgValue;
			System.out.println("removeFromCri(tag=" + criTag + ", stringToRemove=" + StringToRemove + ", lastIndexOf= " + lastIndex + ", org value=" + orgValue + ", newValue=" + newValue + ")");
			if(lastIndex != -1){
				System.out.println("Updating cri " + orgValue + "-> " + newValue);
				newValue = newValue.substring(0, lastIndex);
				criHandler.getInstance().setValue(criTag, newValue, true, false, false);
				criHandler.getInstance().doChanges(true, true);
			}
		}
	}
	
	@Override
	public void recordingStarted(RecordingEvent e) {
		System.out.println("Recording started event !");
		// save is true here, so the marker is committed at once.
		if(getInstance().isContractRecording() ){
			getInstance().appendToCri(CONTRACT_RECORDING_DATA,">",true);
		}
	}

	@Override
	public void recordingSaved(RecordingEvent e) {
		
	}

	@Override
	public void recordingAborted(RecordingEvent e) {
		System.out.println("Reconding aborted !");
		boolean isContractRecording = getInstance().isContractRecording(); 
		System.out.println("contract recording prereq="+isContractRecording);
		if(isContractRecording){
			// Removes the '>' added at start and keeps the stored SSN and phone digits.
			getInstance().removeFromCri(CONTRACT_RECORDING_DATA,">");
		}
	}

	@Override
	public void recordingDiscarded(RecordingEvent e) {
	}

	@Override
	public void recordingMuted(RecordingEvent e) {

		
	}

	@Override
	public void recordingCompleted(RecordingEvent recordingEvent) {

		
	}

	@Override
	public void recordingUnmuted(RecordingEvent e) {

		
	}
	
	
}
