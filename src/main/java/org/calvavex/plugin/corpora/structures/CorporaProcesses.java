/*
 * Keeps a single process-wide registry of named-entity and relation-extraction process objects,
 * keyed by the UID each one reports. Registering a UID that is already present throws
 * AlreadyRegistedProcessException. NER processes that report being based on lexical resources are
 * also stored in a second map under the same UID. The lookup methods return either copies of the
 * registered values or null when an ID is unknown.
 */
package org.calvavex.plugin.corpora.structures;

import com.silicolife.textmining.core.interfaces.process.IE.INERUniqueProcess;
import com.silicolife.textmining.core.interfaces.process.IE.IREUniqueProcess;
import com.silicolife.textmining.core.interfaces.process.IE.exception.AlreadyRegistedProcessException;

import java.util.HashSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Registry of the NER and RE unique processes, keyed by their process UID
 */
public class CorporaProcesses {
	
	/**
	 * Created lazily on the first call to getInstance.
	 */
	private static CorporaProcesses _instance = null;
	
	private SortedMap<String, INERUniqueProcess> nerUniqueProcesses = new TreeMap<String, INERUniqueProcess>();
	private SortedMap<String, INERUniqueProcess> nerUniqueProcessesLexicalResources;
	
	private SortedMap<String, IREUniqueProcess> reUniqueProcesses = new TreeMap<String, IREUniqueProcess>();
	
	private CorporaProcesses() {
		nerUniqueProcessesLexicalResources = new TreeMap<String, INERUniqueProcess>();
	}
	
	private static void createInstance()
	{
		if (_instance == null)
			_instance = new CorporaProcesses();
	}

	
	/**
	 * The synchronized modifier keeps concurrent first calls from creating two instances.
	 */
	public static synchronized CorporaProcesses getInstance() 
	{ 
		if (_instance == null)
			createInstance();
		return _instance;
	}
	
	/**
	 * Register NER process that can be used
	 * @param nerUniqueProcess
	 * @throws AlreadyRegistedProcessException 
	 */
	public void registerNERUniqueProcess(INERUniqueProcess nerUniqueProcess) throws AlreadyRegistedProcessException
	{
		String processName = nerUniqueProcess.getProcessUID();
		if (!nerUniqueProcesses.containsKey(processName)) {
			nerUniqueProcesses.put(processName, nerUniqueProcess);
			// This second map only ever receives entries that were also added to
			// nerUniqueProcesses, so it is a subset of it.
			if (nerUniqueProcess.isLexicalResourcesBased()) {
				nerUniqueProcessesLexicalResources.put(processName, nerUniqueProcess);
			}
		}else {
			throw new AlreadyRegistedProcessException();
		}
	}
	
	/**
	 * Register RE process that can be used
	 * @param reUniqueProcess
	 * @throws AlreadyRegistedProcessException 
	 */
	public void registerREUniqueProcess(IREUniqueProcess reUniqueProcess) throws AlreadyRegistedProcessException
	{
		String processName = reUniqueProcess.getProcessUID();
		if (!reUniqueProcesses.containsKey(processName)) 
			reUniqueProcesses.put(processName, reUniqueProcess);
		else
			throw new AlreadyRegistedProcessException();
	}
	
	/**
	 * Get all NER unique processes
	 */
	public Set<INERUniqueProcess> getNERUniqueProcesses()
	{
		// Returns a new set, so adding to it or removing from it does not change the registry.
		return new HashSet<INERUniqueProcess>(nerUniqueProcesses.values());
	}
	
	/**
	 * Get all NER unique processes based on LR
	 */
	public Set<INERUniqueProcess> getNERUniqueProcessesLexicalResourcesBased()
	{
		return new HashSet<INERUniqueProcess>(nerUniqueProcessesLexicalResources.values());
	}
	
	/**
	 * Get all RE unique processes
	 */
	public Set<IREUniqueProcess> getREUniqueProcesses()
	{
		return new HashSet<IREUniqueProcess>(reUniqueProcesses.values());
	}
	

	/**
	 * Returns null, rather than throwing, when no process has that UID.
	 */
	public INERUniqueProcess getNERUniqueProcessesByID(String uniqueProcessID)
	{
		if (nerUniqueProcesses.containsKey(uniqueProcessID)) 
			return nerUniqueProcesses.get(uniqueProcessID);
		return null;
	}

	
	public IREUniqueProcess getREUniqueProcessesByID(String uniqueProcessID)
	{
		if (reUniqueProcesses.containsKey(uniqueProcessID)) 
			return reUniqueProcesses.get(uniqueProcessID);
		return null;
	}
}
