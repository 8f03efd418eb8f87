/*
 * Checks two patent pipeline module wrappers. A Google search method's stored string converts back
 * to the same token and search ID, and the OPS meta-information wrapper rejects a null
 * configuration with a type error.
 */
package org.calvavex.plugin.patentpipeline.manager.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.googlesearch.IIRPatentIDRecoverGoogleSearchConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.googlesearch.IRPatentIDRetrievalGoogleSearchConfigurationImpl;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.WrongIRPatentMetaInformationRetrievalConfigurationException;

public class PatentPipelineModulesTest {

	@Test
	public void googleStoredFormGivesBackTheConfiguration() throws Exception {
		GoogleRetrievalPatentIds google = new GoogleRetrievalPatentIds(new IRPatentIDRetrievalGoogleSearchConfigurationImpl("user:secret", "0123456789:abcdefghij"));
		// revert gives the stored string, and convert on a no-argument instance rebuilds a module
		// from it. The wizard test shows this string is the search ID and the token joined by
		// "#%#".
		IIRPatentIDRecoverGoogleSearchConfiguration back = (IIRPatentIDRecoverGoogleSearchConfiguration) new GoogleRetrievalPatentIds().convert(google.revert()).getIIRPatentIDRetrievalModuleConfiguration();
		assertEquals("user:secret", back.getAccessToken());
		assertEquals("0123456789:abcdefghij", back.getCustomSearchID());
	}

	@Test
	public void opsMetaInformationRefusesAConfigurationOfAnotherKind() throws Exception {
		try {
			// null is not the OPS configuration type, so the constructor must throw the
			// wrong-configuration exception.
			new OPSRetrievalMetainformation(null);
			fail();
		} catch (WrongIRPatentMetaInformationRetrievalConfigurationException e) {
			assertEquals("Configuration is not a IIROPSPatentMetaInformationRetrievalConfiguration", e.getMessage());
		}
	}
}
