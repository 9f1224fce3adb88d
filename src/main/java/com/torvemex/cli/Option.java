package com.torvemex.cli;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * Annotation for variable options in a CLI
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Option
{
	/**
	 * @return name of this option
	 */
	public String name() default "";
	
	/**
	 * @return Description of this option
	 */
	public String description() default "";
	
	/**
	 * @return Short description of this option
	 */
	public String shortDescription() default "";
	
	/**
	 * @return List of strings which are aliases for the option. Must not be blank!
	 */
	public String[] names() default {};
	
	/**
	 * @return The default value of this option
	 */
	public String defaultValue() default "";
	
}
