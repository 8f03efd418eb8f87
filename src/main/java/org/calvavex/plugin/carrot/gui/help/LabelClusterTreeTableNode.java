/*
 * Presents one cluster label as a tree-table row: name, number of publications, formatted score,
 * and a selection flag that only column 3 can change.
 */
package org.calvavex.plugin.carrot.gui.help;

import com.silicolife.textmining.core.datastructures.utils.conf.GlobalOptions;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;

public class LabelClusterTreeTableNode extends InformationTreeTableNode {

	private final static int ColumnEditable = 3; 

	private final IClusterLabel label;
	private boolean selected;
	
	public LabelClusterTreeTableNode(IClusterLabel label, int columnNumber) {
		super(label, true, columnNumber);
		this.label = label;
		selected = false;
	}

	public IClusterLabel getUserObject(){
		return label;
	}

	@Override
	public boolean isEditable(int column) {
		return column == ColumnEditable;		
	}

	@Override
	public void setValueAt(Object value, int column) {
		// Values that are not Boolean, or that go to any other column, are ignored, so the flag
		// keeps its last value.
		if(column == ColumnEditable && value instanceof Boolean){
			selected = (Boolean) value;
		}
		
	}
	
	@Override
	public Object getValueAt(int column) {
		switch (column) {
		case 0:
			return label.getName();
		case 1:
			return label.getClusterPublications().size();
		case 2:
			return GlobalOptions.decimalformat.format(label.getScore());
		// Any column other than 0, 1 or 2 returns the selection flag, which starts false.
		default:
			return selected;
		}		
	}

	public IClusterLabel getLabel() {
		return label;
	}

	public boolean isSelected() {
		return selected;
	}
	
}
