/*
 * Integer codes for the telephony and call-control states, grouped as call, consultation, indirect
 * transfer, conference and agent call-control states. A class that implements this interface can
 * use the names unqualified. Each value is distinct, so a code identifies one state.
 */
package ject.sm;

public interface stateConstants
{
  // normal cc states
  public final static int trystartmonitor = 0;

  public final static int idle = 1;

  public final static int incoming = 2;
  public final static int tryanswer = 3;
  public final static int connected = 4;
  public final static int trydisconnect = 5;
  public final static int alerting = 6;
  public final static int proceeding = 7;

  public final static int tryconnect = 8;
  public final static int hold = 9;
  public final static int tryhold = 10;
  public final static int tryunhold = 11;

  // consultation states
  public final static int tryconsdisconnect = 12;

  /**
   * Consultation codes continue the sequence at 12 to 16 with no gap.
   */
  public final static int consconnected = 13;
  public final static int trycons = 14;
  public final static int consalerting = 15;
  public final static int consproceeding = 16;

  // indirect transfer states
  public final static int tryitdisconnect = 17;
  public final static int trytransfer = 18;

  public final static int itconnected = 19;
  public final static int tryit = 20;
  public final static int itproceeding = 21;
  public final static int italerting = 22;

  // conference states
  public final static int tryiconf = 23;
  public final static int iconfalerting = 24;
  public final static int iconfproceeding = 25;
  public final static int tryconference = 26;
  public final static int iconfconnected = 27;
  public final static int conference = 28;
  public final static int tryconferencedisconnect = 29;

  // cc states
  public final static int notloggedon = 31;
  public final static int trylogon = 32;
  public final static int notready = 33;
  public final static int trylogoff = 34;
  public final static int ready = 35;
  public final static int trysetnotready = 36;
  public final static int trysetready = 37;
  public final static int trysetworknotready = 38;
  public final static int worknotready = 39;
  public final static int busywithcall = 40;
  /**
   * The values 41 to 44 are not assigned.
   */
  public final static int initoutgoing = 45;
  public final static int outgoingcall = 46;

  public final static int retrytransfer = 47;

  /**
   * The value 48 is not assigned between retrytransfer and tryblindtransfer.
   */
  public final static int tryblindtransfer = 49;
}
