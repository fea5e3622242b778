package ject.integration;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import ject.main.Program;

/**
 * The whole program (ject.main.ECTmain against its built-in simulator) in a JVM of its own, for the
 * tests of the integrations that other programs reach from outside. It runs in a fresh folder,
 * logs agent1 on by itself, and writes its output to program.out there.
 */
public class RunningProgram {

	private File folder;
	private File output;
	private Process process;

	public RunningProgram(Map<String, String> extraSettings) throws IOException {
		Map<String, String> settings = new LinkedHashMap<String, String>();
		settings.put("AUTO_LOGON", "agent1");
		settings.put("SERVER_SOCKET_INTEGRATION_PORT", "-1");
		settings.put("CLEARAGENT_RMI_INTEGRATION", "0");
		settings.put("RUN_INTEGRATIONS_IN_SEPARATE_THREADS", "1");
		settings.putAll(extraSettings);
		File ini = Program.writeSettings(settings);
		folder = ini.getParentFile();
		output = new File(folder, "program.out");
		System.out.println("Program output in " + output);
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		process = new ProcessBuilder(java, "-Djava.rmi.server.hostname=127.0.0.1", "-cp",
				System.getProperty("java.class.path"), "ject.main.ECTmain", "-INI_FILE_NAME", ini.getPath())
				.directory(folder).redirectErrorStream(true).redirectOutput(output).start();
	}

	public File getFolder() {
		return folder;
	}

	/**
	 * Waits until the program has written the text.
	 */
	public boolean waitForOutput(String text, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			if (output.exists() && new String(Files.readAllBytes(output.toPath()), "ISO-8859-1").contains(text))
				return true;
			if (!process.isAlive())
				return false;
			Thread.sleep(200);
		}
		return false;
	}

	public void stop() {
		process.destroyForcibly();
	}
}
