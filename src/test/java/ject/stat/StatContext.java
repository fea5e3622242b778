package ject.stat;

import java.lang.reflect.Field;

import ject.disp.Dispatcher;
import ject.lang.English;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.iniFile;

/**
 * What the queue information needs of the program, without a server: default settings, English
 * texts, the dispatcher, the state machine and one StatHandler.
 */
public class StatContext {

    private static StatHandler handler = null;

    public static synchronized StatHandler statHandler() throws Exception {
        if (handler == null) {
            // before StatHandler is loaded: its static fields read the settings
            iniFile.getNewInstance(new String[0]);
            LangMngr.instance().setLanguage(new English());
            ResourceManager.initialize("en", "US", "ject.resource.language.Resource");
            Field dispatcher = ECTmain.class.getDeclaredField("dispatcher");
            dispatcher.setAccessible(true);
            dispatcher.set(null, new Dispatcher());
            new telStateMachine(null);
            handler = new StatHandler();
        }
        return handler;
    }

    /**
     * Replaces the handler's tasks and tells its observers.
     */
    public static void setTasks(StatHandler handler, StatData... tasks) {
        handler.getClients().clear();
        for (StatData task : tasks) {
            handler.getClients().add(task);
        }
        handler.updateTableData();
        handler.Notify();
    }

    public static StatData task(int id, String name, double goal, int queue, int personalQueue) {
        return new StatData(id, name, "C", "60", "1", "1", "1", goal, queue, "0", "1", personalQueue);
    }
}
