/*
 * Captures one history entry: a title and text taken from a message, or only a text, stamped with
 * the creation time. Newlines in the text become spaces so each entry fits on one table row. The
 * timestamp is formatted once, at construction, with a short date-time pattern in the Swedish
 * locale.
 */
package ject.history;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import ject.util.message;
import ject.util.messageConstants;

public class HistoryData implements messageConstants {

  private String timestampAsString = "X";

  private NumberFormat numberFormat = NumberFormat.getPercentInstance();

  private DateFormat dateFormat = DateFormat.getDateTimeInstance(
      DateFormat.SHORT, DateFormat.SHORT,
      new Locale("sv", "SE"));

  private int messageType;
  private long timeStamp;

  private String errorText = "X";

  /**
   * The "X" placeholders stay in the title, and the message type stays 0, when the String
   * constructor is used, since only the message constructor sets them.
   */
  private String dialogTitle = "X";


  public HistoryData(message msg) {

    messageType = msg.get_type();

    // Each get selects a numbered field whose string is read straight after; the title comes
    // first, then the entry text.
    msg.get(1004);
    dialogTitle = msg.get_string();

    msg.get(1005);
    errorText = msg.get_string();
    //Remove new line characters
    errorText = errorText.replace('\n', ' ');

    // Both constructors stamp the wall-clock time at the moment the entry is created.
    timeStamp = System.currentTimeMillis();
    timestampAsString = dateFormat.format(new Date(getTimestamp()));

    traceString(errorText);
  }

  public HistoryData(String message) {
    errorText = message;
    //Remove new line characters
    errorText = errorText.replace('\n', ' ');
    timeStamp = System.currentTimeMillis();
    timestampAsString = dateFormat.format(new Date(getTimestamp()));
    traceString(errorText);
  }

  private void traceString(String text) {
    System.out.println("*** Added new history entry : " + text);
  }


  public int getMessageTypeID() {
    return messageType;
  }

  public String getErrorText() {
    return errorText;
  }

  public String getTitle() {
    return dialogTitle;
  }

  public long getTimestamp() {
    return timeStamp;
  }

  public String getTimestampAsString() {
    return timestampAsString;
  }


}
