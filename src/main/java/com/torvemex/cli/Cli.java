/*
 * Marks a class that CliStarter.start accepts as a command-line handler.
 */
package com.torvemex.cli;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Cli
{
	/**
	 * Argument that prints help instead of running main methods.
	 */
	public String helpCommand() default "--help";
}
