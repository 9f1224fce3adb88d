/*
 * Sample handler that adds or subtracts two numeric options once CliStarter has filled its
 * annotated fields, printing leftover positional arguments first.
 */
package com.torvemex.cli.debug;

import com.torvemex.cli.Cli;
import com.torvemex.cli.Default;
import com.torvemex.cli.Flag;
import com.torvemex.cli.MainMethod;
import com.torvemex.cli.Option;

import java.util.Arrays;

/**
 * "-h" alone lists every flag and option; "-h -x" describes only that option.
 */
@Cli(helpCommand="-h")
public class CLITest
{
	@Option(name="X",description="The first number",shortDescription="X variable",names= {"-x","--first"},defaultValue="0")
	public String x;
	@Option(name="Y",description="The second number",shortDescription="Y variable",names= {"-y","--second"},defaultValue="1")
	public String y;
	
	@Flag(
			name="Add / Minus",
			description="Sets if the calculation is addition or subtraction",
			shortDescription="The operation",
			
			trueNames = {"-a","--add"},
			falseNames = {"-m","--minus"},
			defaultValue=true
		)
	public boolean isAdd;
	
	@Default
	public String[] nonFlags;
	
	@MainMethod
	public void main()
	{
		// Options arrive as text, so a non-numeric value makes parseDouble throw, and start
		// reports it wrapped in InvocationTargetException.
		double numX = Double.parseDouble(x);
		double numY = Double.parseDouble(y);
		
		// Example: "-x 5 -y 2 -m" clears isAdd, giving 3.0; with no arguments the defaults give 0
		// + 1 = 1.0.
		double ans = isAdd ? numX + numY : numX - numY;
		
		Arrays.asList(nonFlags).forEach(System.out::println);
		
		System.out.println(ans);
	}
}
