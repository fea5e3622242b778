package ject.automation;

import java.util.Random;
import java.util.Vector;

import ject.integration.AsupInterface;
import ject.integration.IntergrationConstants;

/**
 * A named run of timed requests, started when the trigger request becomes allowed. Each part
 * waits a random time between its two delays (ms), then sends its request, with one of its
 * values, through the automation integration. A part given a number of tries sends again, after
 * a new wait, while the request is refused. A request refused as not allowed in the agent's cc
 * state may still become allowed there (Ready comes back READY_BUTTON_DELAY after Work not ready
 * begins): while the agent stays in that state it is sent again after a new wait, using no try.
 */
public class Sequence {

	private static final Random random = new Random();

	private long trigger;
	private String name;
	private Vector<Part> parts = new Vector<Part>();

	public Sequence(long trigger, String name) {
		this.trigger = trigger;
		this.name = name;
	}

	public long getTrigger() {
		return trigger;
	}

	public String getName() {
		return name;
	}

	public void addPart(int requestType, int minDelay, int maxDelay) {
		addPart(requestType, minDelay, maxDelay, 1, new String[0]);
	}

	public void addPart(int requestType, int minDelay, int maxDelay, String value) {
		addPart(requestType, minDelay, maxDelay, 1, new String[] { value });
	}

	public void addPart(int requestType, int minDelay, int maxDelay, String[] values) {
		addPart(requestType, minDelay, maxDelay, 1, values);
	}

	public void addPart(int requestType, int minDelay, int maxDelay, int tries, String value) {
		addPart(requestType, minDelay, maxDelay, tries, value.length() == 0 ? new String[0] : new String[] { value });
	}

	private void addPart(int requestType, int minDelay, int maxDelay, int tries, String[] values) {
		parts.add(new Part(requestType, minDelay, maxDelay, tries, values));
	}

	/**
	 * Runs the parts in order on the calling thread.
	 */
	void run(AsupInterface adapter, AutomationHandler handler) throws InterruptedException {
		for (int i = 0; i < parts.size(); i++) {
			Part part = parts.elementAt(i);
			int refusedIn = -1;
			for (int attempt = 1; attempt <= part.tries; attempt++) {
				int wait = part.minDelay + random.nextInt(Math.max(part.maxDelay - part.minDelay, 0) + 1);
				Thread.sleep(wait);
				String result = adapter.request(part.requestType, part.getRequest());
				System.out.println("*** automation " + name + " : request " + part.requestType + " after " + wait
						+ " ms, attempt " + attempt + " : " + result);
				if (isAccepted(result))
					break;
				if (result != null && result.indexOf("<code>" + IntergrationConstants.RESULT_CODE_NOT_ALLOWED + "</code>") != -1
						&& (refusedIn == -1 || refusedIn == handler.getCCState())) {
					refusedIn = handler.getCCState();
					attempt--;
				}
			}
		}
	}

	/**
	 * Accepted means result code 0 (done) or 1 (processing).
	 */
	private boolean isAccepted(String result) {
		return result != null && (result.indexOf("<code>" + IntergrationConstants.RESULT_CODE_OK + "</code>") != -1
				|| result.indexOf("<code>" + IntergrationConstants.RESULT_CODE_PROCESSING + "</code>") != -1);
	}

	private static class Part {
		int requestType;
		int minDelay;
		int maxDelay;
		int tries;
		String[] values;

		Part(int requestType, int minDelay, int maxDelay, int tries, String[] values) {
			this.requestType = requestType;
			// The frame keeps min and max apart, but a max below the min waits the min
			this.minDelay = minDelay;
			this.maxDelay = Math.max(minDelay, maxDelay);
			this.tries = Math.max(tries, 1);
			this.values = values;
		}

		/**
		 * The request document, with a value in the element its request reads.
		 */
		String getRequest() {
			StringBuilder sb = new StringBuilder("<request>\n<type>").append(requestType).append("</type>\n");
			if (values.length > 0) {
				String tag = getValueTag();
				String value = values[random.nextInt(values.length)];
				if (tag != null)
					sb.append('<').append(tag).append('>').append(value).append("</").append(tag).append(">\n");
			}
			sb.append("</request>\n");
			return sb.toString();
		}

		private String getValueTag() {
			switch (requestType) {
			case IntergrationConstants.CONNECT_REQUEST:
			case IntergrationConstants.CONSULTATION_REQUEST:
			case IntergrationConstants.INIT_TRANSFER_REQUEST:
			case IntergrationConstants.INIT_CONFERENCE_REQUEST:
				return "number";
			case IntergrationConstants.NOT_READY_REQUEST:
			case IntergrationConstants.WORK_NOT_READY_REQUEST:
			case IntergrationConstants.TRANSFER_TO_TASK_REQ:
			case IntergrationConstants.TRANSFER_TEL_TO_TASK_REQ:
			case IntergrationConstants.TRANSFER_BT_TO_TASK_REQ:
				return "task_id";
			case IntergrationConstants.RECORD_CALL_REQUEST:
				return "id";
			case IntergrationConstants.SEND_CALLBACK_RESULT:
				return "code";
			default:
				return null;
			}
		}
	}
}
