/*
 * Builds a class-3002 message of type 13805 with the local address, the meeting ID in field 13804
 * and the agent to respond to in field 15027.
 */
package ject.main.messages;

import ject.main.MessageWrapper;
import ject.util.iniFile;

public class AcceptMeetingReq extends MessageWrapper  {
	public AcceptMeetingReq(Object caller, String meetingID, String respondToAgentID){		
		super(caller, 13805,-1);
		add(1, iniFile.getInstance().getLocalAddress());
		add(13804,meetingID);
		add(15027, respondToAgentID);
		set_class(3002);
	}
}
