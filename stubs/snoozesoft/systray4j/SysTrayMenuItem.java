package snoozesoft.systray4j;

public class SysTrayMenuItem {
}
