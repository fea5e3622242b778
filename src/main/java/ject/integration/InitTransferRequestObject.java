/*
 * Builds the init-transfer request, constant 25, with timeout 20000. It pushes level 21, which
 * accepts 20, and registers 19 through the helper. It then pushes level 18, which accepts 12 or 6,
 * last, following the same pattern as the init-conference and consultation requests.
 */
package ject.integration;

class InitTransferRequestObject extends RequestObject
{
    protected InitTransferRequestObject(AsupInterface requester)
    {
        super(requester);
        StackLevel level = new StackLevel(21);
        level.addAllowedState(20);
        telStates.push(level);
        super.addtelStackLevel(19);

        StackLevel startLevel = new StackLevel(18);
        startLevel.addAllowedState(12);
        startLevel.addAllowedState(6);
        telStates.push(startLevel);
        System.out.println("************************** created init transfer  request object");

    }

    public int getTimoutdelay()
    {
        return 20000;
    }

    public int getRequestConstant()
    {
        return 25;
    }
}
