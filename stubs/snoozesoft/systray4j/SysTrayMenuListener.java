package snoozesoft.systray4j;

public interface SysTrayMenuListener {
}
