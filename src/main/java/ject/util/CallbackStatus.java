/*
 * Holds a callback result code with its description; toString inserts both unescaped into a small
 * XML-style status block.
 */
package ject.util;

public class CallbackStatus {
  private int code;
  private String description;
  public CallbackStatus(String desc, int code) {
    this.code = code;
    this.description = desc;
  }

  public int getCode() {
    return this.code;
  }

  public String getDescription() {
    return this.description;
  }
  @Override
  public String toString() {
    String string = "<status>\n";
    string = string + "<code>"+getCode()+"</code>\n";
    string = string + "<description>"+getDescription()+"</description>\n";
    string = string + "</status>\n";
    return string;
  }
}
