/*
 * Queue item for a response. process hands its request type, request id and result code to the
 * given interface's response method.
 */
package ject.integration.processing;

import ject.integration.AsupInterface;

public class ResponseObj extends ProcessingObj {
  private int requestId, result;

  public ResponseObj(int requestType, int requestId, int result) {
    super(requestType);
    this.requestId = requestId;
    this.result = result;
  }
  
  @Override
  public void process(AsupInterface asupInterface) {
    asupInterface.response(super.getType(), requestId, result);
  }
}
