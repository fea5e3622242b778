/*
 * Event that carries a from and a to timestamp as long values, readable either raw or as Date
 * objects. The Date getters interpret the values as milliseconds since the epoch.
 */
package ject.event;

import java.util.Date;
import java.util.EventObject;

public class SystemTimeEvent extends EventObject {

	private long fromTimeStamp;

	private long toTimeStamp;

	public SystemTimeEvent(Object source, long fromTime, long toTime) {
		super(source);
		this.fromTimeStamp = fromTime;
		this.toTimeStamp = toTime;
	}

	public long getFromTime() {
		return fromTimeStamp;
	}

	public long getToTime() {
		return toTimeStamp;
	}

	/**
	 * A new Date is built on each call, so a caller that changes the returned Date does not change
	 * the event.
	 */
	public Date getFromDate() {
		return new Date(this.fromTimeStamp);
	}

	public Date getToDate() {
		return new Date(this.toTimeStamp);
	}
}
