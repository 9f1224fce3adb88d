package com.torvemex.cli;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * Annotation for flags in a program, where each flag is just a boolean
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Flag
{
	/**
	 * @return name of this flag
	 */
	public String name() default "";
	
	/**
	 * @return Description of this flag
	 */
	public String description() default "";
	
	/**
	 * @return Short description of this flag
	 */
	public String shortDescription() default "";
	
	/**
	 * @return List of strings which are aliases to make this flag true. Must not be blank!
	 */
	public String[] trueNames() default {};
	
	/**
	 * @return List of strings which are aliases to make this flag false. Must not be blank!
	 */
	public String[] falseNames() default {};
	
	/**
	 * @return The default value of this flag
	 */
	public boolean defaultValue() default false;
}
