package ject.integration.subscription;

/**
 * What one connected integrator receives: the event types it has subscribed to (none until it
 * subscribes) and, if it asked for them, the responses.
 */
public class Subscription {
	private Subscriber subscriber;
	private String id;
	private boolean responses;
	private int[] eventTypes = new int[0];

	public Subscription(Subscriber subscriber, String id) {
		this(subscriber, id, true);
	}

	public Subscription(Subscriber subscriber, String id, boolean responses) {
		this.subscriber = subscriber;
		this.id = id;
		this.responses = responses;
	}

	public Subscriber getSubscriber() {
		return subscriber;
	}

	public String getId() {
		return id;
	}

	public void setEventSubscription(int[] eventTypes) {
		this.eventTypes = (eventTypes == null) ? new int[0] : eventTypes.clone();
	}

	public boolean isSubscribing(int eventType) {
		for (int i = 0; i < eventTypes.length; i++) {
			if (eventTypes[i] == eventType)
				return true;
		}
		return false;
	}

	public boolean isIntrestedInbResponses() {
		return responses;
	}
}
