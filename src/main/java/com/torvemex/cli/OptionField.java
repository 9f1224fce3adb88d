package com.torvemex.cli;

import java.lang.reflect.Field;

/**
 * 
 * An {@link Option} annotation together with the field it was found on
 *
 */
public class OptionField
{
	private final Option option;
	private final Field field;
	
	/**
	 * Constructs a new OptionField
	 * @param option the annotation of the field
	 * @param field the String field to set
	 */
	public OptionField(Option option, Field field)
	{
		// No null or type check here; CliStarter.start refuses an option field that is not a
		// String.
		this.option = option;
		this.field = field;
	}
	
	/**
	 * @return the annotation of the field
	 */
	public Option getOption()
	{
		return option;
	}
	
	/**
	 * @return the String field to set
	 */
	public Field getField()
	{
		return field;
	}
}
