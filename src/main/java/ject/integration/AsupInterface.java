/*
 * Contract between an integration client and the request layer: string requests go in, numeric
 * responses and events come out, and the client supplies an identifying name.
 */
package ject.integration;

public interface AsupInterface
{
    public String request(int requestType, String data);

    public void response(int requestType, int requestId, int result);

    public void event(int eventType, String data, Object eventObject);

    public String getIdentificationString();

}
