package com.torvemex.cli;

import java.lang.reflect.Field;

/**
 * 
 * A {@link Flag} annotation together with the field it was found on
 *
 */
public class FlagField
{
	/**
	 * Neither field is checked here; CliStarter.start refuses a flag field that is not boolean.
	 */
	private final Flag flag;
	private final Field field;
	
	/**
	 * Constructs a new FlagField
	 * @param flag the annotation of the field
	 * @param field the boolean field to set
	 */
	public FlagField(Flag flag, Field field)
	{
		this.flag = flag;
		this.field = field;
	}
	
	/**
	 * @return the annotation of the field
	 */
	public Flag getFlag()
	{
		return flag;
	}
	
	/**
	 * @return the boolean field to set
	 */
	public Field getField()
	{
		return field;
	}
}
