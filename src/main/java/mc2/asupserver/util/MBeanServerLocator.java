package mc2.asupserver.util;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

/**
 * Finds the MBean server of this VM: the first one created through MBeanServerFactory, else the
 * platform MBean server.
 */
public class MBeanServerLocator {

  private MBeanServerLocator() {
  }

  public static MBeanServer findMBeanServer() {
    ArrayList<MBeanServer> servers = MBeanServerFactory.findMBeanServer(null);
    if (!servers.isEmpty()) {
      return servers.get(0);
    }
    return ManagementFactory.getPlatformMBeanServer();
  }
}
