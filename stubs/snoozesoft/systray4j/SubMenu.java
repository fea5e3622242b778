package snoozesoft.systray4j;

public class SubMenu extends SysTrayMenuItem {
}
