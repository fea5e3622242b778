package com.pelririo;

import java.util.EventListener;

/**
 * Win32 Service Control Event Listener.
 */
public interface Win32ServiceEventListener extends EventListener
{
  public void OnServiceControlEvent(Win32ServiceEvent sE);
}
