// AIBench host stand-in: a plug-in's start hook, called by the host.
package org.platonos.pluginengine;

public abstract class PluginLifecycle {

	public abstract void start();
}
