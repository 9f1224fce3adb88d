package com.torvemex.cli;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for which method to use to start a {@link CliStarter}
 * 
 * Must be in a class marked with {@link Cli}
 * 
 * Must be a public void method
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MainMethod
{
	
}
