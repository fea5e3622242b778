/*
 * An AWT panel for a chat window: a read-only text area shows incoming text, and a single-line
 * field sends each entered line to the MessageRelay. Entered lines are also kept in a 24-slot
 * history that the up and down arrow keys page through, and keyBufferResequence drops the oldest
 * six when it fills. The constructor builds the Java 1.1 layout with listeners and falls back to a
 * Java 1.0 layout when a class cannot be found. In that case input and arrow keys arrive only
 * through handleEvent, not through the listener methods.
 */
package ject.sirc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class UserInterface extends Panel implements ActionListener,
                                                    KeyListener {

  private static final String VERSION = "0.76.";
  private static final String VERDATE = "1999.04.07";
  private static final int HISTORY = 24;
  private static final int HISTORY_CHOP = 6;

  private MessageRelay messagerelay;

  private TextArea textarea;
  private TextField textfield;

  private Font monospaced;
  private Font sansserif;

  /**
   * Slots 0 to historySize-1 hold sent lines, oldest first; slot historySize can hold the draft
   * text saved when Up is first pressed, so that Down can return to it.
   */
  private String[] history;
  /**
   * The slot shown in the field; it equals historySize when the field shows new or draft text
   * rather than a history entry.
   */
  private int historyIndex;
  private int historySize;

  private String nick;

  public UserInterface(MessageRelay messagerelay, String lNick) {
    this.messagerelay = messagerelay;
    this.nick = lNick;

    history = new String[UserInterface.HISTORY];
    historyIndex = 0;
    historySize = 0;

    // Falls back to a Java 1.0 setup when Java 1.1 classes are missing.
   try {
    monospaced = new Font("Monospaced", Font.PLAIN, 20);
    sansserif = new Font("SansSerif", Font.PLAIN, 20);

    setLayout(new BorderLayout(2,3));

    // Zero rows and columns let the BorderLayout center region set the size; with only a vertical
    // scrollbar, long lines wrap.
    textarea = new TextArea("", 0, 0, TextArea.SCROLLBARS_VERTICAL_ONLY);
      textarea.setEditable(false);
      textarea.setFont(sansserif);

    textfield = new TextField();

    textarea.setBackground(new Color(255, 248, 220));
      textfield.setBackground(SystemColor.white);

    // Add listeners to the text field.
    textfield.addActionListener(this);
    textfield.addKeyListener(this);

    textfield.setEditable(true);
    textfield.setFont(sansserif);

    add("South", textfield);
    add("Center", textarea);
   }
   catch (NoClassDefFoundError e) {
     System.out.println("Caught NoClassDefFoundError ... assuming Java 1.0");
     monospaced = new Font("Courier", Font.PLAIN, 12);
      sansserif = new Font("Helvetica", Font.PLAIN, 12);

      setBackground(Color.yellow);
      setLayout(new BorderLayout(2,3));

      // This path registers no listeners, so Enter and the arrow keys reach the panel only through
      // handleEvent.
      textarea = new TextArea(0, 0);
      textarea.setEditable(false);
      textarea.setFont(sansserif);

      textfield = new TextField();
      textfield.setEditable(true);
      textfield.setFont(sansserif);
      textarea.setBackground(Color.yellow);

     add("South", textfield);
     add("Center", textarea);
   }
  }

  public String getVersion() {
    return VERSION + " " + VERDATE;
  }

  /**
   * Drops the text silently on a runtime without TextArea.append, which Java 1.0 lacks.
   */
  protected void displayString(String string) {
    try {
      textarea.append(string);
    }
    catch(NoSuchMethodError ne) {
    }
  }

  /**
   * Enter in the field under the 1.1 model: the line comes from the action command, so clearing
   * the field first loses nothing; the line is sent to the relay and then recorded in history.
   */
  public void actionPerformed(ActionEvent e) {
    if(e.getSource() == textfield) {
      textfield.setText("");
      messagerelay.relayToIRCClient(e.getActionCommand());
      keyBufferAdd(e.getActionCommand());
    }
  }

  /**
   * Java 1.0 event path: arrow keys arrive as KEY_ACTION and go to the history handler, and Enter
   * arrives as ACTION_EVENT from the field. Returning false lets AWT pass unhandled events on.
   */
  public boolean handleEvent(Event e) {
    boolean handled = false;

    if(e.id == Event.KEY_ACTION) {
      handled = keyBufferHandleKey(e.key, textfield);
    }
    else if((e.target == textfield) && (e.id == Event.ACTION_EVENT)) {
      // Here the text is read from the field itself, so it must be sent and recorded before the
      // field is cleared.
      messagerelay.relayToIRCClient(textfield.getText());
      keyBufferAdd(textfield.getText());
      textfield.setText("");
      handled = true;
    }

    return handled;
  }

  /**
   * Empty lines are not stored, and a null input throws NullPointerException. The catch runs only
   * when the array is full; keyBufferResequence sets the counters there.
   */
  private void keyBufferAdd(String input) {
    try {
      if(!input.equals("")) {
        history[historySize++] = input;
        historyIndex = historySize;
      }
    }
    catch(ArrayIndexOutOfBoundsException aioobe) {
      keyBufferResequence();
      history[historySize++] = input;
      historyIndex = historySize;
    }
  }

  /**
   * Returns true for Up and Down in either key scheme and false for any other key. Example with
   * three stored lines and draft "x": Up saves "x" in slot 3 and shows slot 2 (index 2); Down then
   * shows slot 3, the draft, and the index is back at 3.
   */
  private boolean keyBufferHandleKey(int eventKey, TextField textfield) {
    boolean handled = false;

    switch(eventKey) {
      case KeyEvent.VK_UP:
      case Event.UP: {
        // Copy the field data to the history array.
        try {
          // The draft is saved only when leaving the new-line position, so paging further up does
          // not overwrite it. With 24 stored lines slot 24 does not exist, so the history is
          // shifted first and the draft lands in slot 18.
          if(historyIndex == historySize)
            history[historySize] = textfield.getText();
        }
        catch(ArrayIndexOutOfBoundsException aioobe) {
          keyBufferResequence();
          history[historySize] = textfield.getText();
        }

        // Copy the history back into the field.
        try {
          // setText runs before the decrement, so at index 0 the read of slot -1 throws, the index
          // stays at 0 and the oldest entry stays shown.
          textfield.setText(history[historyIndex - 1]);
          historyIndex--;
        }
        catch(ArrayIndexOutOfBoundsException aioobe) {
          // It is OK if this happens.
        }
        handled = true;
        break;
      }

      case KeyEvent.VK_DOWN:
      case Event.DOWN: {
        // Copy the history back into the field.
        if(historyIndex < historySize) {
          textfield.setText(history[historyIndex + 1]);
          historyIndex++;
        }
        handled = true;
        break;
      }
    }

    return handled;
  }

  /**
   * Shifts entries down by 6, so the oldest 6 are lost. The size becomes 18 (keyBufferAdd has
   * already counted the failed add to 25) and the index drops by 6, so the next add lands at 18.
   */
  private void keyBufferResequence() {
    for(int cnt = 0; cnt < (UserInterface.HISTORY - UserInterface.HISTORY_CHOP); cnt++)
      history[cnt] = history[cnt + UserInterface.HISTORY_CHOP];
    historyIndex = (historyIndex - UserInterface.HISTORY_CHOP);
    historySize = (UserInterface.HISTORY - UserInterface.HISTORY_CHOP);
  }

  private void keyBufferReset() {
    historyIndex = 0;
    historySize = 0;
  }

  /**
   * Java 1.1 key path; Enter is handled by actionPerformed instead, and the handler's return value
   * is not needed here.
   */
  public void keyPressed(KeyEvent e) {
    switch (e.getKeyCode()) {
    case KeyEvent.VK_UP:
    case KeyEvent.VK_DOWN:
      keyBufferHandleKey(e.getKeyCode(),textfield);
      break;
    }
  }

  public void keyReleased(KeyEvent e) {}
  public void keyTyped(KeyEvent e) {}
}
