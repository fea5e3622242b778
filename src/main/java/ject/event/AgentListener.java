package ject.event;

import java.util.EventListener;

/**
 * Agent list messages (22300 to 22303) wrapped in an AgentEvent.
 */
public interface AgentListener extends EventListener {

    public void clearAgentList(AgentEvent e);

    public void addAgents(AgentEvent e);

    public void removeAgents(AgentEvent e);

    public void updateAgents(AgentEvent e);

}
