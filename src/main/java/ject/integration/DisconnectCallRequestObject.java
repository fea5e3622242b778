/*
 * Builds the disconnect request, constant 6; the tel levels it expects depend on the state the
 * call was in when the request started.
 */
package ject.integration;

class DisconnectCallRequestObject extends RequestObject
{
    protected DisconnectCallRequestObject(AsupInterface requester, int startTelState)
    {
        super(requester);
        // For any of these ten states, a single level 11 is pushed that accepts any state of type
        // 2. For example, start state 24 takes this path, state 28 takes the next branch with 51
        // then 34, and any other state gets 51 then 7.
        if (startTelState == 21 || startTelState == 26 || startTelState == 52
                || startTelState == 54 || startTelState == 55
                || startTelState == 40 || startTelState == 19
                || startTelState == 20 || startTelState == 24
                || startTelState == 25)
        {
            StackLevel startLevel = new StackLevel(11);
            startLevel.addAllowedStateType(2);
            telStates.push(startLevel);
        } else if (startTelState == 28)
        {
            super.addtelStackLevel(51);
            super.addtelStackLevel(34);
        } else
        {
            super.addtelStackLevel(51);
            super.addtelStackLevel(7);
        }
    }

    public int getTimoutdelay()
    {
        return 2500;
    }

    public int getRequestConstant()
    {
        return 6;
    }
}
