/*
 * Builds the init-conference request, constant 26, with timeout 20000. It pushes level 26, which
 * accepts 25, and registers 24 through the helper. It then pushes level 23, which accepts 12 or 6,
 * last, following the same pattern as the init-transfer and consultation requests.
 */
package ject.integration;

class InitConferenceRequestObject extends RequestObject
{
    protected InitConferenceRequestObject(AsupInterface requester)
    {
        super(requester);
        StackLevel level = new StackLevel(26);
        level.addAllowedState(25);
        telStates.push(level);
        super.addtelStackLevel(24);

        StackLevel startLevel = new StackLevel(23);
        startLevel.addAllowedState(12);
        startLevel.addAllowedState(6);
        telStates.push(startLevel);
        System.out.println("************************** created init conference request object");

    }

    public int getTimoutdelay()
    {
        return 20000;
    }

    public int getRequestConstant()
    {
        return 26;
    }

}
