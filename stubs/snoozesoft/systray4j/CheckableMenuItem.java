package snoozesoft.systray4j;

public class CheckableMenuItem extends SysTrayMenuItem {
}
