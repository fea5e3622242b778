/*
 * Builds the conference request, constant 28. It pushes a level 28 that also accepts state 6
 * directly onto telStates, then registers tel level 27 through the base helper.
 */
package ject.integration;

class ConferenceRequestObject extends RequestObject
{

    protected ConferenceRequestObject(AsupInterface requester)
    {
        super(requester);
        StackLevel startLevel = new StackLevel(28);
        startLevel.addAllowedState(6);
        telStates.push(startLevel);
        super.addtelStackLevel(27);
    }

    public int getTimoutdelay()
    {
        return 2500;
    }

    public int getRequestConstant()
    {
        return 28;
    }
}
