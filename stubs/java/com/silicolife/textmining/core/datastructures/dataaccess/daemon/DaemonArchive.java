// Text-mining library replacement: the ordered list of saved daemon connections.
package com.silicolife.textmining.core.datastructures.dataaccess.daemon;

import java.util.ArrayList;
import java.util.List;

import com.silicolife.textmining.core.interfaces.core.dataaccess.daemon.IDaemon;

public class DaemonArchive {

	private final List<IDaemon> daemons = new ArrayList<>();

	public List<IDaemon> getDaemonArchive() {
		return daemons;
	}

	public void addDaemonToArchive(IDaemon daemon) {
		daemons.add(daemon);
	}

	public void removeDaemon(int index) {
		daemons.remove(index);
	}
}
