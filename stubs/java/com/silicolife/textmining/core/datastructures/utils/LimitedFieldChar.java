// Text-mining library replacement: a text filter that keeps a field within a number of characters.
package com.silicolife.textmining.core.datastructures.utils;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class LimitedFieldChar extends DocumentFilter {

	private final int maxLength;

	public LimitedFieldChar(int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
		replace(fb, offset, 0, text, attr);
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
		if (text == null || fb.getDocument().getLength() - length + text.length() <= maxLength)
			super.replace(fb, offset, length, text, attrs);
	}
}
