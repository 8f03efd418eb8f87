/*
 * Tests the NER and RE schema evaluation dialogs by playing the host. The clipboard is emptied and
 * filled with schemas, then a dialog is opened through init with a callback that records its
 * parameters. A Swing timer waits until the dialog shows, records its combo box items and runs the
 * test's action. The second combo lists only schemas of the dialog's kind over the gold schema's
 * corpus. OK hands back the gold schema and an evaluation configuration, while a missing selected
 * schema of the right kind or Cancel yields nothing.
 */
package org.calvavex.plugin.corpora.gui;

import static org.calvavex.plugin.carrot.CarrotFixture.button;
import static org.calvavex.plugin.carrot.CarrotFixture.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.Timer;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.calvavex.plugin.core.utils.gui.DialogGenericViewInputGUI;
import org.calvavex.plugin.corpora.datatypes.NERSchemaDatatype;
import org.calvavex.plugin.corpora.datatypes.RESchemaDatatype;
import org.junit.Before;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.documents.corpus.CorpusImpl;
import com.silicolife.textmining.core.datastructures.process.IE.NERSchemaImpl;
import com.silicolife.textmining.core.datastructures.process.IE.RESchemaImpl;
import com.silicolife.textmining.core.interfaces.core.document.corpus.ICorpus;
import com.silicolife.textmining.core.interfaces.process.IE.ner.eval.INERSchemasEvaluationConfiguration;
import com.silicolife.textmining.core.interfaces.process.IE.re.eval.IRESchemasEvaluationConfiguration;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.clipboard.Clipboard;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;

public class EvaluationSchemasGUITest {

	/**
	 * The workbench clipboard is a shared singleton, reached once per test instance.
	 */
	private final Clipboard clipboard = Core.getInstance().getClipboard();
	/**
	 * Holds the parameter arrays the dialog passes to the init callback, one per confirmed dialog.
	 */
	private final List<ParamSpec[]> received = new ArrayList<>();
	/**
	 * Holds the items of each combo box, in the order the combos are found, captured once the
	 * dialog shows.
	 */
	private final List<List<Object>> comboItems = new ArrayList<>();

	@Before
	public void setUp() {
		new Lifecycle().start();
		// Emptying the clipboard keeps schemas left by earlier tests out of the combos.
		for (ClipboardItem item : clipboard.getItems())
			clipboard.removeClipboardItem(item);
	}

	/** Plays the host: opens the dialog through init, then, once it shows, notes the combos and runs the action. */
	private void open(DialogGenericViewInputGUI gui, Runnable action) {
		// Because init does not return while the dialog is open, the combo check and the action
		// must run from this timer, which fires on the event thread every 100 ms.
		Timer timer = new Timer(100, null);
		timer.addActionListener(e -> {
			if (!gui.isShowing())
				return;
			// The timer is stopped first so the combos are read and the action runs only once.
			timer.stop();
			for (JComboBox<?> combo : find(gui.getContentPane(), JComboBox.class)) {
				List<Object> items = new ArrayList<>();
				for (int i = 0; i < combo.getItemCount(); i++)
					items.add(combo.getItemAt(i));
				comboItems.add(items);
			}
			action.run();
		});
		timer.start();
		// The callback records the parameters and calls finish, which closes the dialog and lets
		// init return.
		gui.init(params -> { received.add(params); gui.finish(); }, null);
		timer.stop();
		// Whether the dialog was confirmed or cancelled, it must be disposed once init returns.
		assertFalse(gui.isDisplayable());
	}

	@Test
	public void nerOkPassesGoldAndConfigurationOverSchemasOfTheGoldCorpus() {
		ICorpus corpus = new CorpusImpl();
		// Only same and gold share the corpus, while other is over a fresh corpus and must be left
		// out of the comparison combo.
		NERSchemaDatatype same = new NERSchemaDatatype(new NERSchemaImpl("same corpus", corpus));
		NERSchemaDatatype other = new NERSchemaDatatype(new NERSchemaImpl("other corpus", new CorpusImpl()));
		NERSchemaDatatype gold = new NERSchemaDatatype(new NERSchemaImpl("gold", corpus));
		clipboard.putItem(same, "same");
		clipboard.putItem(other, "other");
		clipboard.putItem(gold, "gold");
		EvaluationNERSchemasGUI gui = new EvaluationNERSchemasGUI();
		open(gui, () -> {
			// Combo 1 holds the schema to compare, and combo 0 holds the gold standard.
			find(gui.getContentPane(), JComboBox.class).get(1).setSelectedItem(same);
			gui.okButtonAction();
		});
		assertEquals(2, comboItems.size());
		// The gold combo offers only gold, while the compare combo lists the NER schemas over the
		// gold corpus in clipboard order.
		assertEquals(Arrays.asList(gold), comboItems.get(0));
		assertEquals(Arrays.asList(same, gold), comboItems.get(1));
		assertEquals(1, received.size());
		// There are two parameters: the gold schema first, then the configuration pairing gold
		// with the chosen schema.
		assertEquals(2, received.get(0).length);
		assertSame(gold, received.get(0)[0].getValue());
		INERSchemasEvaluationConfiguration conf = (INERSchemasEvaluationConfiguration) received.get(0)[1].getValue();
		assertArrayEquals(new Object[] { gold, same }, new Object[] { conf.getGoldStandard(), conf.getToCompare() });
	}

	@Test
	public void reOkPassesGoldAndConfigurationOverSchemasOfTheGoldCorpus() {
		ICorpus corpus = new CorpusImpl();
		RESchemaDatatype gold = new RESchemaDatatype(new RESchemaImpl("gold", corpus));
		RESchemaDatatype same = new RESchemaDatatype(new RESchemaImpl("same corpus", corpus));
		// An RE schema over another corpus and a NER schema over the same corpus must both stay
		// out of the RE combos.
		clipboard.putItem(new RESchemaDatatype(new RESchemaImpl("other corpus", new CorpusImpl())), "other");
		clipboard.putItem(new NERSchemaDatatype(new NERSchemaImpl("ner", corpus)), "ner");
		ClipboardItem goldItem = clipboard.putItem(gold, "gold");
		clipboard.putItem(same, "same");
		// Gold is selected explicitly because same is put after it.
		clipboard.setSelectedItem(goldItem);
		EvaluationRESchemasGUI gui = new EvaluationRESchemasGUI();
		open(gui, () -> {
			find(gui.getContentPane(), JComboBox.class).get(1).setSelectedItem(same);
			gui.okButtonAction();
		});
		assertEquals(Arrays.asList(gold), comboItems.get(0));
		assertEquals(Arrays.asList(gold, same), comboItems.get(1));
		assertEquals(1, received.size());
		assertSame(gold, received.get(0)[0].getValue());
		IRESchemasEvaluationConfiguration conf = (IRESchemasEvaluationConfiguration) received.get(0)[1].getValue();
		assertArrayEquals(new Object[] { gold, same }, new Object[] { conf.getGoldStandard(), conf.getToCompare() });
	}

	@Test
	public void noParametersWithoutASchemaOfTheKindSelectedOrOnCancel() {
		ICorpus corpus = new CorpusImpl();
		clipboard.putItem(new RESchemaDatatype(new RESchemaImpl("re", corpus)), "re");
		EvaluationNERSchemasGUI ner = new EvaluationNERSchemasGUI();
		// With only an RE schema on the clipboard, the NER dialog has nothing to offer: init
		// returns without displaying the dialog and without calling back.
		ner.init(params -> received.add(params), null);
		assertFalse(ner.isDisplayable());

		clipboard.putItem(new NERSchemaDatatype(new NERSchemaImpl("ner", corpus)), "ner");
		EvaluationRESchemasGUI re = new EvaluationRESchemasGUI();
		// The NER schema put last is now the selected item, so the RE dialog also stays closed
		// even though an RE schema is on the clipboard.
		re.init(params -> received.add(params), null);
		assertFalse(re.isDisplayable());

		EvaluationNERSchemasGUI cancelled = new EvaluationNERSchemasGUI();
		// Cancel closes the dialog without calling back, but its two combos are still recorded,
		// which gives the size of 2.
		open(cancelled, () -> button(cancelled.getContentPane(), "Cancel").doClick());
		assertEquals(2, comboItems.size());
		assertTrue(received.isEmpty());
	}
}
