/*
 * A Task whose doRun parses one file's whole text as a JSON object. The result is read with
 * getJsonObject after the finish signal fires. It stays null when reading or parsing fails.
 */
package rs.lib.j;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;

import rs.lib.l.e.Task;

public class JsonReadTask extends Task {
	private final File myFile;
	private JSONObject myJsonObject;

	public JsonReadTask(File file) {
		myFile = file;
	}

	public void setSilent(boolean silent) {
	}

	@Override
	protected void doRun() {
		try {
			// The bytes are decoded with the platform default charset, and the whole file is held
			// in memory.
			myJsonObject = new JSONObject(new String(Files.readAllBytes(myFile.toPath())));
		} catch (Exception e) {
			// a missing or unreadable file leaves no JSON
		}
	}

	public JSONObject getJsonObject() {
		return myJsonObject;
	}
}
