package snoozesoft.systray4j;

public class SysTrayMenuIcon {
}
