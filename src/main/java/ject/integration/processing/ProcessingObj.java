package ject.integration.processing;

import ject.integration.AsupInterface;

/**
 * Something to hand on to one integration, in its queue or at once. The type is the event type
 * or the request type it answers.
 */
public abstract class ProcessingObj {
	private int type;

	public ProcessingObj(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public abstract void process(AsupInterface asupInterface);
}
