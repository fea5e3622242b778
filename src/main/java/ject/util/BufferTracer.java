/*
 * Keeps in-memory trace buffers for several channels of the program and, on request, packs them
 * with system, session and configuration details into a timestamped zip file. The static add
 * methods append text to a buffer while the static stopBufferTrace flag is false. The constructor
 * creates the buffers from iniFile settings and registers for work-session events. Each
 * writeZippedTraceFileFile variant gathers system and session text on the calling thread, then
 * starts a thread that writes every buffer and file as its own zip entry. markPendingTrace stores
 * a description that sessionEnded later hands to the variant that takes a name suffix.
 */
package ject.util;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.ic.gui.AboutBox;
import ject.ic.gui.MainFrame;
import ject.info.InfoHandler;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.main.messages.DisplayError;
import ject.natives.NativeSystemInfo;
import ject.sm.telStateMachine;

import se.nordelia.clearagent.util.SocketStatCollector;

/**
 * BufferTracer
 * Handles all trace buffers (socket, multicast, DDE, system, event, plugin, RMI, integration socket, statistics)
 * 
 */
public class BufferTracer implements messageConstants, WorkSessionListener {
	/**
	 * Shared statics: the constructor assigns them, and the add and write methods read them
	 * directly; personalStatBuffer is the only one also created on demand.
	 */
	public static TraceHandler socketBuffer;
	public static TraceHandler multicastBuffer;
	public static TraceHandler ddeBuffer;
	public static TraceHandler systemBuffer;
	public static TraceHandler personalStatBuffer;
	public static TraceHandler eventBuffer;
	public static TraceHandler pluginBuffer;
	public static TraceHandler rmiBuffer;
	public static TraceHandler integrationSocketBuffer;
	/**
	 * While true, every add method stores nothing; the zip writers still read whatever the buffers
	 * already hold.
	 */
	public static boolean stopBufferTrace = false;
	/**
	 * Set by a writer thread first to the bare zip name, then to the location-prefixed path once
	 * that file opens; with several writers running it holds whichever assigned last.
	 */
	public static String traceFileName = "";
	/**
	 * Millisecond timestamp for RMI and integration socket lines and the pending-trace banner; the
	 * two synchronized add methods use it one caller at a time under the class lock.
	 */
	static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", new Locale("sv", "SE"));
	static String lineSeparator = System.getProperty("line.separator");
	/**
	 * Pending-trace state, set by markPendingTrace and consumed by sessionEnded; only the latest
	 * mark is kept, and pendingDate is updated in place rather than replaced.
	 */
	private static String pendingDescription = " ";
	private static String pendingtraceName = " ";
	private static boolean pendingTrace = false;
	private static Date pendingDate = new Date();

	/**
	 * Buffers are created only when buffer tracing is on in iniFile, all with the same configured
	 * size. The multicast and RMI buffers also need their own settings, and the zip writers check
	 * those same settings before writing their entries. Listener registration happens only in this
	 * case, so pending traces are written only then.
	 */
	public BufferTracer() {
		if (iniFile.getInstance().isBufferTraceOn()) {
			int bufferSize = iniFile.getInstance().getBufferTraceSize();
			socketBuffer = new TraceHandler(bufferSize);
			if (iniFile.getInstance().isMulticastBufferTraceOn()) {
				multicastBuffer = new TraceHandler(bufferSize);
			}
			if (iniFile.getInstance().isRmiIntegrationActive() || iniFile.getInstance().isAsupServerIntegration()) {
				rmiBuffer = new TraceHandler(bufferSize);
			}
			ddeBuffer = new TraceHandler(bufferSize);
			systemBuffer = new TraceHandler(bufferSize);
			eventBuffer = new TraceHandler(bufferSize);
			pluginBuffer = new TraceHandler(bufferSize);
			integrationSocketBuffer = new TraceHandler(bufferSize);
			personalStatBuffer = new TraceHandler(bufferSize);
			// mark tracer to be notified when session has ended
			telStateMachine.getInstance().addWorkSessionListener(this);
		}
	}

	/**
	 * Captures the default screen as a PNG into a new entry named screencapture.png. The entry
	 * must be opened before ImageIO.write, because the image bytes go into whichever entry is
	 * open.
	 */
	private static void addFullScreenCaptureImageEntry(ZipOutputStream outStream) {
		int screenWidth = (int) Toolkit.getDefaultToolkit().getScreenSize().getWidth();
		int screenHeight = (int) Toolkit.getDefaultToolkit().getScreenSize().getHeight();
		Robot robot = null;
		try {
			robot = new Robot();
		} catch (AWTException e) {
			e.printStackTrace();
		}
		try {
			outStream.putNextEntry(new ZipEntry("screencapture.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		BufferedImage fullSizeImage;
		// The rectangle starts at the origin with the size from getScreenSize, so only that area
		// is captured.
		fullSizeImage = robot.createScreenCapture(new Rectangle(0, 0, screenWidth, screenHeight));
		try {
			ImageIO.write(fullSizeImage, "png", outStream);
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	private static void addScreenCapture(ZipOutputStream zout) {
		addFullScreenCaptureImageEntry(zout);
	}

	/**
	 * The socket, multicast, DDE, system, event and plugin adders store the string unchanged, with
	 * no timestamp or separator added, and rely on the constructor having created their buffer.
	 */
	public static void addStringToSocketBuffer(String str) {
		if (stopBufferTrace == false) {
			socketBuffer.addEntry(str);
		}
	}

	public static void addStringToMulticastSocketBuffer(String str) {
		if (stopBufferTrace == false) {
			multicastBuffer.addEntry(str);
		}
	}

	public static void addStringToDDEBuffer(String str) {
		if (stopBufferTrace == false) {
			ddeBuffer.addEntry(str);
		}
	}

	public static void addStringToSystemBuffer(String str) {
		if (stopBufferTrace == false) {
			systemBuffer.addEntry(str);
		}
	}

	public static void addStringToEventBuffer(String str) {
		if (stopBufferTrace == false) {
			eventBuffer.addEntry(str);
		}
	}

	public static void addStringToPluginBuffer(String str) {
		if (stopBufferTrace == false) {
			pluginBuffer.addEntry(str);
		}
	}

	/**
	 * @param personalStatTrace
	 *            - A String to add as an entry in the trace-buffer
	 */
	public static void addToPersStatTrace(String personalStatTrace) {
		// The console echo happens even when tracing is stopped.
		System.out.println("PersonalStatistics: " + personalStatTrace);
		if (stopBufferTrace == true)
			return;

		// Created lazily here so personal statistics can be stored even if no BufferTracer was
		// constructed.
		if (personalStatBuffer == null) {
			int bufferSize = iniFile.getInstance().getBufferTraceSize();
			personalStatBuffer = new TraceHandler(bufferSize);
		}

		// A separator is appended so each statistic appears as its own line when the buffer is
		// written out raw.
		personalStatBuffer.addEntry(personalStatTrace + lineSeparator);
	}

	/**
	 * Synchronized on the class, so lines from one call are not interleaved with another call's
	 * lines. Returns early when the RMI buffer was never created (neither RMI nor Asup server
	 * integration active) or tracing is stopped.
	 */
	public synchronized static void addStringAndLineSeparatorToRmiBuffer(String str) {
		if (rmiBuffer == null || stopBufferTrace == true) {
			return;
		}
		// One timestamp per call, so every line split from a multi-line message carries the same
		// time.
		String timestamp = dateTimeFormat.format(new java.util.Date());
		if (str.indexOf("\n") != -1) {
			// The delimiters are the characters of the platform line separator, and consecutive
			// delimiters produce no empty tokens. For example "a\nb" gives two entries, "<time> |
			// a" and "<time> | b", each ending in the separator.
			StringTokenizer tok = new StringTokenizer(str, lineSeparator);
			while (tok.hasMoreElements()) {
				rmiBuffer.addEntry(timestamp+" | "+tok.nextElement() + lineSeparator);
			}
			tok = null;
		} else {
			rmiBuffer.addEntry(timestamp+" | "+str + lineSeparator);
		}
	}

	/**
	 * Same splitting and timestamping as the RMI method; this buffer is created together with the
	 * others whenever tracing is on.
	 */
	public synchronized static void addStringAndLineSeparatorToIntegrationSocketBuffer(String str) {
		if (integrationSocketBuffer == null || stopBufferTrace == true) {
			return;
		}
		String timestamp = dateTimeFormat.format(new java.util.Date());
		if (str.indexOf("\n") != -1) {
			StringTokenizer tok = new StringTokenizer(str, lineSeparator);
			while (tok.hasMoreElements()) {
				integrationSocketBuffer.addEntry(timestamp+" | "+tok.nextElement() + lineSeparator);
			}
			tok = null;
		} else {
			integrationSocketBuffer.addEntry(timestamp+" | "+str + lineSeparator);
		}
	}

	/**
	 * Prints entries from index pos to the end, then from 0 to pos-1, skipping empty slots; with
	 * length 4 and pos 2 the order is 2, 3, 0, 1. writeBufferToStream uses the same order.
	 */
	public static void systemOutBuffer(TraceHandler buf) {
		for (int i = buf.pos; i < buf.buffer.length; i++) {
			if (buf.buffer[i] != null) {
				System.out.println("*** " + buf.buffer[i]);
			}
		}
		for (int i = 0; i < buf.pos; i++) {
			if (buf.buffer[i] != null) {
				System.out.println("*** " + buf.buffer[i]);
			}
		}
	}

	/**
	 * Bytes go into whichever zip entry the caller opened last. Entries are concatenated with
	 * nothing between them and encoded with the platform default charset. Exceptions propagate to
	 * the writer thread's catch.
	 */
	public static void writeBufferToStream(TraceHandler buf, ZipOutputStream zip) throws Exception {
		for (int i = buf.pos; i < buf.buffer.length; i++) {
			if (buf.buffer[i] != null) {
				zip.write(buf.buffer[i].getBytes());
			}
		}
		for (int i = 0; i < buf.pos; i++) {
			if (buf.buffer[i] != null) {
				zip.write(buf.buffer[i].getBytes());
			}
		}
	}

	/**
	 * Reads line by line, so line endings become the platform separator, then writes the whole
	 * text at once into the current entry. Any failure, such as a missing file, is swallowed and
	 * leaves the entry the caller opened empty.
	 */
	public static void writeFileToStream(String filename, ZipOutputStream zip) {
		String str;
		StringBuffer fileBuf = new StringBuffer("");
		try {
			FileInputStream fileStream = new FileInputStream(filename);
			BufferedReader read = new BufferedReader(new InputStreamReader(fileStream));
			str = read.readLine();
			while (str != null) {
				fileBuf.append(str);
				fileBuf.append(lineSeparator);
				str = read.readLine();
			}
			fileStream.close();
			zip.write(fileBuf.toString().getBytes());
		} catch (Exception ex) {

		}
	}

	/**
	 * IP and MAC default to "Unknown"; if getLocalHost fails, the MAC lookup in the same try is
	 * skipped too. Native memory figures and the interface list are added only on Windows. Any
	 * exception while building the text returns "Unknown systeminfo..." instead of the partial
	 * text.
	 */
	public static String getSystemInfoString() {
		String ipAddress = "Unknown";
		String macAddress = "Unknown";
		try {
			ipAddress = InetAddress.getLocalHost().getHostAddress();
			macAddress = getLocalMacAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		try {
			String infoString = "";
			infoString += "Os type                   : " + System.getProperty("os.name", "unknown") + ", " + System.getProperty("sun.os.patch.level", "unknown");
			infoString += lineSeparator + "Ip Address                : " + ipAddress;
			infoString += lineSeparator + "MAC Address               : " + macAddress;
			infoString += lineSeparator + "LocalAddress              : " + iniFile.getInstance().getLocalAddress();

			if (ECTmain.isWindows()) {
				infoString += lineSeparator + "System proccessor speed   : " + NativeSystemInfo.getProcessorSpeedInMhz() + " Mhz ";
				infoString += lineSeparator + "Total Physical Memory     : " + NativeSystemInfo.getTotalPhysicalMemoryMB() + " MB";
				infoString += lineSeparator + "Available Physical Memory : " + NativeSystemInfo.getAvailPhysicalMemoryMB() + " MB";
				infoString += lineSeparator + "Total Virtual Memory      : " + NativeSystemInfo.getTotalVirtualMemoryMB() + " MB";
				infoString += lineSeparator + "Available Virtual Memory  : " + NativeSystemInfo.getAvailVirtualMemoryMB() + " MB";
				infoString += lineSeparator + "Page File size            : " + NativeSystemInfo.getTotalPageFileMB() + " MB";
				infoString += lineSeparator + "Avalible Page File        : " + NativeSystemInfo.getAvailPageFileMB() + " MB";
				// The JVM figures pass byte counts as strings to getMegabyteFromByte.
				infoString += lineSeparator + "Allocated JVM memory      : " + NativeSystemInfo.getMegabyteFromByte(String.valueOf(Runtime.getRuntime().totalMemory())) + " MB";
				infoString += lineSeparator + "Availible JVM memory      : " + NativeSystemInfo.getMegabyteFromByte(String.valueOf(Runtime.getRuntime().freeMemory())) + " MB";
				infoString += lineSeparator + "Maximum JVM memory        : " + NativeSystemInfo.getMegabyteFromByte(String.valueOf(Runtime.getRuntime().maxMemory())) + " MB";
				infoString += lineSeparator + "Network Interfaces        : ";
				infoString += lineSeparator;
				infoString += lineSeparator + getFullNetworkInterfaceList();
			}

			return infoString;
		} catch (Exception ex) {
			System.out.println("*** error while getting system info ! ");
			ex.printStackTrace();
		}
		return "Unknown systeminfo...";
	}

	/**
	 * @param desc  a description pertaining to the dump
	 * @param addScreendump whether to take a screen capture or not
	 */
	public static void writeZippedTraceFileFile(String desc, boolean addScreendump) {
		// When tracing is off, only a console message is printed. systemInfo and sessionInfo are
		// built on the caller's thread at call time, while the buffers are read later in the new
		// thread, so they may include entries added in between.
		if (iniFile.getInstance().isBufferTraceOn()) {
			final String description = desc;
			final String systemInfo = getSystemInfoString();
			final String sessionInfo = UserSession.getUserSessionString();
			final boolean sd=addScreendump;
			new Thread() {
				public void run() {
					// When a screen capture is requested, the thread waits 200 ms before naming
					// and writing the file.
					if(sd){
						try {
							sleep(200);
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						}
					}
					FileOutputStream outputStream;
					Calendar calendar = Calendar.getInstance();
					DateFormat bufferDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("sv", "SE"));
					String date = bufferDateFormat.format(new Date());
					String location = "";
					if (iniFile.getInstance().isBufferTraceLocationSet())
						location = iniFile.getInstance().getBufferTraceFileLocation();
					// The name is the short Swedish-locale date, then hour, minute and second,
					// which are not zero-padded (9:05:03 becomes _9_5_3), then the local address
					// and .zip.
					String fileName = traceFileName = date + "_" + calendar.get(Calendar.HOUR_OF_DAY) + "_" + calendar.get(Calendar.MINUTE) + "_" + calendar.get(Calendar.SECOND) + "_" + iniFile.getInstance().getLocalAddress() + ".zip";
					boolean errorInLocation = false;
					try {
						// Tries the configured location first, used as a raw prefix, so it must
						// end in its own separator. On failure it falls back to the bare name in
						// the working directory and sets errorInLocation for the dialog.
						outputStream = new FileOutputStream(location + fileName);
						traceFileName = fileName = location + fileName;
					} catch (FileNotFoundException nofile) {
						System.out.println("Unable to create file in location " + location);
						errorInLocation = true;
						try {
							outputStream = new FileOutputStream(fileName);
						} catch (FileNotFoundException ex) {
							// the file could not be created in the current folder either
							outputStream = null;
						}
					}
					try {
						// Each putNextEntry ends the previous entry, so every write lands in the
						// entry opened just before it; the order of these pairs defines the
						// archive's content.
						ZipOutputStream zout = new ZipOutputStream(outputStream);
						zout.putNextEntry(new ZipEntry("description.txt"));
						zout.write(description.getBytes());
						zout.putNextEntry(new ZipEntry("systeminformation.txt"));
						zout.write(systemInfo.getBytes());
						zout.putNextEntry(new ZipEntry("session.txt"));
						zout.write(sessionInfo.getBytes());
						zout.putNextEntry(new ZipEntry("system.txt"));
						writeBufferToStream(systemBuffer, zout);
						zout.putNextEntry(new ZipEntry("socket.txt"));
						writeBufferToStream(socketBuffer, zout);
						// Add last system and network statistics, and the personal statistics
						zout.putNextEntry(new ZipEntry("stat.txt"));
						// stat.txt holds the current statistics from InfoHandler, a separator, and
						// then the personal statistics buffer.
						String statString = InfoHandler.getInstace().getCurrentStats();
						byte[] statInfo = statString.getBytes();
						zout.write(statInfo);
						zout.write(lineSeparator.getBytes());
						writeBufferToStream(personalStatBuffer, zout);

						// Guarded by the same setting that made the constructor create the
						// multicast buffer; the RMI entry below follows the same rule.
						if (iniFile.getInstance().isMulticastBufferTraceOn()) {
							zout.putNextEntry(new ZipEntry("multicastsocket.txt"));
							writeBufferToStream(multicastBuffer, zout);
						}
						zout.putNextEntry(new ZipEntry("multicastinformation.txt"));
						String mci = MulticastHandler.getInformation();
						zout.write(mci.getBytes());
						// The DDE entry is written only on Windows, although the buffer is created
						// on every platform.
						if (ECTmain.isWindows()) {
							zout.putNextEntry(new ZipEntry("dde.txt"));
							writeBufferToStream(ddeBuffer, zout);
						}
						zout.putNextEntry(new ZipEntry("plugin.txt"));
						writeBufferToStream(pluginBuffer, zout);
						zout.putNextEntry(new ZipEntry("event.txt"));
						writeBufferToStream(eventBuffer, zout);
						zout.putNextEntry(new ZipEntry("ect.ini"));
						// The ini contents come from the path stored under INI_FILE_NAME;
						// start.ini is read from the working directory.
						writeFileToStream(iniFile.getInstance().get_string("INI_FILE_NAME"), zout);
						zout.putNextEntry(new ZipEntry("start.ini"));
						writeFileToStream("start.ini", zout);
						//Adding file inluding warnings and errors from AsupCtrl
						
						if (ECTmain.isWindows()) {
							// These optional logs are looked up under the user's home folder; a
							// null name means the file was not found, and then no entry is added.
							if (iniFile.getInstance().isActiveXDebug()) {
								String asupCtrlFileName = getActiveXDebugFileName();
								if (asupCtrlFileName != null) {
									zout.putNextEntry(new ZipEntry("AsupCtrl.log"));
									writeFileToStream(asupCtrlFileName, zout);
								}
							}
							if (iniFile.getInstance().isTapiDebugOn()) {
								String tapiDebugFileName = getTapiDebugFileName();
								if (tapiDebugFileName != null) {
									Calendar cal = Calendar.getInstance();
									// The entry name uses today's day of month, for example
									// tapidebug_7.log on the 7th, matching the file
									// getTapiDebugFileName looks for.
									zout.putNextEntry(new ZipEntry("tapidebug_" + cal.get(Calendar.DAY_OF_MONTH) + ".log"));
									writeFileToStream(tapiDebugFileName, zout);
								}
							}
						}
						if (iniFile.getInstance().isRmiIntegrationActive() || iniFile.getInstance().isAsupServerIntegration()) {
							zout.putNextEntry(new ZipEntry("rmi.txt"));
							writeBufferToStream(rmiBuffer, zout);
						}
						zout.putNextEntry(new ZipEntry("socket_information.txt"));
						zout.write(SocketStatCollector.getSocketStat().getBytes());
						// -1 means no integration port is configured, so integration_socket.txt is
						// left out.
						if (iniFile.getInstance().getServerSocketIntegrationPort() != -1) {
							zout.putNextEntry(new ZipEntry("integration_socket.txt"));
							writeBufferToStream(integrationSocketBuffer, zout);
						}
						// The screen capture is the last entry and follows the delay at the start
						// of the thread.
						if(sd) 
							addScreenCapture(zout);
						zout.flush();
						zout.close();
						outputStream.close();
						String errorString = "";
						// After a fallback, the location error text is prepended to the success
						// message, and fileName is then the bare name in the working directory.
						if (errorInLocation) {
							errorString = LangMngr.instance().ErrorDialogMessageLocationError() + "\n";
						}
						new DisplayError(MainFrame.getInstance(), LangMngr.instance().ErrorDialogMessageTitle(), errorString + LangMngr.instance().ErrorDialogErrorMessageText1() + fileName + LangMngr.instance().ErrorDialogErrorMessageText2()).send();
					} catch (Exception ex) {
						// Any failure while writing the archive shows a file-not-created dialog
						// and prints the exception.
						new DisplayError(MainFrame.getInstance(), LangMngr.instance().ErrorDialogMessageFileNotCreated(), LangMngr.instance().ErrorDialogMessageFileNotCreated()).send();
						System.out.println(ex);
					}
				}
			}.start();
		} else {
			System.out.println("*** Cant creat tracefile ! , buffertracer not active !");
		}
	}

	/**
	 * @param desc a description pertaining to the dump
	 * @param fname suffix appended to the name of the trace file
	 */
	public static void writeZippedTraceFileFile(String desc, String fname) {
		// Variant used for pending traces: fname is appended to the zip name, and there is no
		// screen capture, no delay and no result dialog; failures are only printed.
		if (iniFile.getInstance().isBufferTraceOn()) {
			final String description = desc;
			final String systemInfo = getSystemInfoString();
            final String sessionInfo = UserSession.getUserSessionString();
			final String filename = fname;
			new Thread() {
				public void run() {
					Calendar calendar = Calendar.getInstance();
					DateFormat bufferDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("sv", "SE"));
					String date = bufferDateFormat.format(new Date());
					String location = "";
					FileOutputStream outputStream;
					if (iniFile.getInstance().isBufferTraceLocationSet())
						location = iniFile.getInstance().getBufferTraceFileLocation();
					// For example, fname "x" at 9:05:03 yields
					// "<date>_9_5_3_<localAddress>_x.zip".
					String fileName = traceFileName = date + "_" + calendar.get(Calendar.HOUR_OF_DAY) + "_" + calendar.get(Calendar.MINUTE) + "_" + calendar.get(Calendar.SECOND) + "_" + iniFile.getInstance().getLocalAddress() + "_" + filename + ".zip";
					boolean errorInLocation = false;
					try {
						outputStream = new FileOutputStream(location + fileName);
						traceFileName = fileName = location + fileName;
					} catch (FileNotFoundException nofile) {
						System.out.println("Unable to create file in location " + location);
						errorInLocation = true;
						try {
							outputStream = new FileOutputStream(fileName);
						} catch (FileNotFoundException ex) {
							// the file could not be created in the current folder either
							outputStream = null;
						}
					}
					try {
						ZipOutputStream zout = new ZipOutputStream(outputStream);
						zout.putNextEntry(new ZipEntry("description.txt"));
						zout.write(description.getBytes());
						zout.putNextEntry(new ZipEntry("systeminformation.txt"));
						zout.write(systemInfo.getBytes());
						zout.putNextEntry(new ZipEntry("session.txt"));
						zout.write(sessionInfo.getBytes());
						zout.putNextEntry(new ZipEntry("system.txt"));
						writeBufferToStream(systemBuffer, zout);
						zout.putNextEntry(new ZipEntry("socket.txt"));
						writeBufferToStream(socketBuffer, zout);
						// Add last system and network statistics, and the personal statistics
						zout.putNextEntry(new ZipEntry("stat.txt"));
						String statString = InfoHandler.getInstace().getCurrentStats();
						byte[] statInfo = statString.getBytes();
						zout.write(statInfo);
						zout.write(lineSeparator.getBytes());
						writeBufferToStream(personalStatBuffer, zout);

						if (iniFile.getInstance().isMulticastBufferTraceOn()) {
							zout.putNextEntry(new ZipEntry("multicastsocket.txt"));
							writeBufferToStream(multicastBuffer, zout);
						}
						zout.putNextEntry(new ZipEntry("multicastinformation.txt"));
						String mci = MulticastHandler.getInformation();
						zout.write(mci.getBytes());
						if (ECTmain.isWindows()) {
							zout.putNextEntry(new ZipEntry("dde.txt"));
							writeBufferToStream(ddeBuffer, zout);
						}
						zout.putNextEntry(new ZipEntry("plugin.txt"));
						writeBufferToStream(pluginBuffer, zout);
						zout.putNextEntry(new ZipEntry("event.txt"));
						writeBufferToStream(eventBuffer, zout);
						zout.putNextEntry(new ZipEntry("ect.ini"));
						// Unlike the other variant, the ini is read from the fixed name ect.ini in
						// the working directory.
						writeFileToStream("ect.ini", zout);
						zout.putNextEntry(new ZipEntry("start.ini"));
						writeFileToStream("start.ini", zout);
						//Adding file inluding warnings and errors from AsupCtrl
						if (ECTmain.isWindows()) {
							
							if (iniFile.getInstance().isActiveXDebug()) {
								String asupCtrlFileName = getActiveXDebugFileName();
								if (asupCtrlFileName != null) {
									zout.putNextEntry(new ZipEntry("AsupCtrl.log"));
									writeFileToStream(asupCtrlFileName, zout);
								}
							}
							if (iniFile.getInstance().isTapiDebugOn()) {
								String tapiDebugFileName = getTapiDebugFileName();
								if (tapiDebugFileName != null) {
									// Here the entry is named with the full absolute path that
									// getTapiDebugFileName returned.
									zout.putNextEntry(new ZipEntry(tapiDebugFileName));
									writeFileToStream(tapiDebugFileName, zout);
								}
							}
						}
						if (iniFile.getInstance().isRmiIntegrationActive() || iniFile.getInstance().isAsupServerIntegration()) {
							zout.putNextEntry(new ZipEntry("rmi.txt"));
							writeBufferToStream(rmiBuffer, zout);
						}
						zout.putNextEntry(new ZipEntry("socket_information.txt"));
						zout.write(SocketStatCollector.getSocketStat().getBytes());
						if (iniFile.getInstance().getServerSocketIntegrationPort() != -1) {
							zout.putNextEntry(new ZipEntry("integration_socket.txt"));
							writeBufferToStream(integrationSocketBuffer, zout);
						}
						zout.flush();
						zout.close();
						outputStream.close();
						String errorString = "";
						if (errorInLocation) {
							errorString = LangMngr.instance().ErrorDialogMessageLocationError() + "\n";
						}
					} catch (Exception ex) {
						System.out.println(ex);
					}
				}
			}.start();
		} else {
			System.out.println("*** Cant create tracefile ! , buffertracer not active !");
		}
	}

	/**
	 * Called from markPendingTrace, so the banner shows pendingDate, which must be set before this
	 * runs. It holds the version, OS, IP, local address, Windows memory figures, allocated JVM
	 * memory and InfoHandler.diffString, all as of mark time rather than write time.
	 */
	private static String getDescriptionHeader() {
		String ipAddress = "Unknown";
		try {
			ipAddress = InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		String header = AboutBox.getVersionString() + lineSeparator;
		header += "Os type                   : " + System.getProperty("os.name", "unknown") + ", " + System.getProperty("sun.os.patch.level", "unknown");
		header += lineSeparator + "Ip address                : " + ipAddress;
		header += lineSeparator + "LocalAddress              : " + iniFile.getInstance().getLocalAddress() + lineSeparator;
		if (ECTmain.isWindows()) {
			header += "System proccessor speed   : " + NativeSystemInfo.getProcessorSpeedInMhz() + " Mhz" + lineSeparator;
			header += "Total Physical Memory     : " + NativeSystemInfo.getTotalPhysicalMemoryMB() + " MB" + lineSeparator;
			header += "Available Physical Memory : " + NativeSystemInfo.getAvailPhysicalMemoryMB() + " MB" + lineSeparator;
		}
		header += "Allocated JVM memory      : " + NativeSystemInfo.getMegabyteFromByte(String.valueOf(Runtime.getRuntime().totalMemory())) + " MB" + lineSeparator + InfoHandler.diffString + lineSeparator + "-----------------------------------------------------------------" + lineSeparator + "AUTO GENERATED TRACEFILE ( " + dateTimeFormat.format(pendingDate) + " )" + lineSeparator + "-----------------------------------------------------------------" + lineSeparator;
		return header;
	}

	/**
	 * Marks that a new trace should be written when current worksession ends
	 * 
	 * @param description
	 * @param traceFileName
	 */
	public static void markPendingTrace(String description, String traceFileName) {
		// pendingDate is updated before getDescriptionHeader reads it for the banner.
		pendingDate.setTime(System.currentTimeMillis());
		// A later mark before the session ends replaces the description and name, so only one
		// trace is written.
		pendingTrace = true;
		pendingDescription = getDescriptionHeader() + description;
		pendingtraceName = traceFileName;
	}

	/**
	 * Empty callbacks required by WorkSessionListener; only sessionEnded acts.
	 */
	public void sessionAfterWork(WorkSessionEvent e) {
	}

	public void sessionAfterWorkEnded(WorkSessionEvent e) {
	}

	public void sessionChanged(WorkSessionEvent e) {
	}

	/**
	 * Work session has ended, can write pending trace if any
	 * 
	 * @param e
	 */
	public void sessionEnded(WorkSessionEvent e) {
		// The flag is cleared before writing, so a repeated end event does not write again; the
		// write itself runs on its own thread.
		if (pendingTrace) {
			pendingTrace = false;
			BufferTracer.writeZippedTraceFileFile(pendingDescription, pendingtraceName);
		}
	}

	public void sessionRemoteNumberChanged(WorkSessionEvent e) {
	}

	public void sessionStarted(WorkSessionEvent e) {
	}

	/**
	 * Console dump of the socket buffer and, when it was created, the multicast buffer.
	 */
	public static void writeBuffer() {
		systemOutBuffer(socketBuffer);
		if (multicastBuffer != null)
			systemOutBuffer(multicastBuffer);
	}

	/**
	 * Looks for AsupCtrl.log in a fixed folder under the user's home and returns its absolute
	 * path, or null if it is not a regular file.
	 */
	private static String getActiveXDebugFileName() {
		File f = new File(System.getProperty("user.home") + File.separator + "Application Data" + File.separator + "Clearit" + File.separator + "AsupCtrl.log");
		System.out.println("Trying to add file:" + f.getAbsolutePath());
		if (f.exists() && f.isFile()) {
			return f.getAbsolutePath();
		}
		return null;
	}

	/**
	 * Builds the same folder path, adds a trailing separator if it is missing, and looks for
	 * today's tapidebug_<day>.log, for example tapidebug_7.log on the 7th.
	 */
	private static String getTapiDebugFileName() {
		Calendar cal = Calendar.getInstance();
		int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

		String iniFilePath = System.getProperty("user.home") + File.separator + "Application Data" + File.separator + "Clearit" + File.separator;
		if (iniFilePath == null || iniFilePath.equals("-1")) {
			iniFilePath = "";
		} else {
			if (!iniFilePath.endsWith(System.getProperty("file.separator"))) {
				iniFilePath = iniFilePath + System.getProperty("file.separator");
			}
		}
		File f = new File(iniFilePath + "tapidebug_" + dayOfMonth + ".log");
		System.out.println("Trying to add file:" + f.getAbsolutePath());
		if (f.exists() && f.isFile()) {
			return f.getAbsolutePath();
		}
		return null;
	}

	/**
	 * Writes one line per interface with its name and display name, then its MAC if non-empty,
	 * then each address, each indented four spaces. On an exception it returns the text collected
	 * so far.
	 */
	private static String getFullNetworkInterfaceList() {
		StringBuilder sb = new StringBuilder();
		Enumeration<NetworkInterface> interfaces;
		try {
			interfaces = NetworkInterface.getNetworkInterfaces();
			if (interfaces != null) {
				while (interfaces.hasMoreElements()) {
					NetworkInterface intf = interfaces.nextElement();
					sb.append(intf.getName()).append(" ").append(intf.getDisplayName()).append(lineSeparator);
					String mac = getMacAddress(intf.getHardwareAddress());
					if (mac != null && mac.trim().length() > 0) {
						sb.append("    MAC Address ").append(mac).append(lineSeparator);
					}
					Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
					while (enumIpAddr.hasMoreElements()) {
						sb.append("    ").append(enumIpAddr.nextElement().getHostAddress()).append(lineSeparator);
					}
				}
			}
		} catch (Exception e) {
			System.out.println("Error retrieving network interface list");
			e.printStackTrace();
		}
		return sb.toString();
	}

	/**
	 * Returns the MAC of the first interface that has an address equal to the local host's address
	 * string; returns null when none matches or on error.
	 */
	private static String getLocalMacAddress() {
		try {
			String myIp = InetAddress.getLocalHost().getHostAddress();
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			if (interfaces != null) {
				while (interfaces.hasMoreElements()) {
					NetworkInterface intf = interfaces.nextElement();
					Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
					while (enumIpAddr.hasMoreElements()) {
						if (enumIpAddr.nextElement().getHostAddress().equalsIgnoreCase(myIp))
							return getMacAddress(intf.getHardwareAddress());
					}
				}
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Formats each byte as a lowercase hex pair joined by colons; negative bytes format unsigned,
	 * so {0x00, 0x1A, -1} gives "00:1a:ff". Null input returns null. A capacity of 18 fits six
	 * bytes, which take 17 characters.
	 */
	private static String getMacAddress(byte[] mac) {
		if (mac == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(18);
		for (byte b : mac) {
			if (sb.length() > 0)
				sb.append(':');
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}
}
