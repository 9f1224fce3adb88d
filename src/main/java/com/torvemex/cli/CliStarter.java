package com.torvemex.cli;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CliStarter
{
	
	public static void start (Object cliHandler, String[] args) throws InvalidCliException, IllegalArgumentException, IllegalAccessException, InvocationTargetException, UserCliException, HelpCliException
	{
		// Check for null
		if (cliHandler == null)
            throw new NullPointerException("CliHandler cannot be null");
		
		// Only members declared on this class are scanned, so inherited fields and methods are
		// ignored.
		Class<?> cls = cliHandler.getClass();
		
		// Check for annotation
		if (!cls.isAnnotationPresent(Cli.class))
			throw new InvalidCliException("Class "+cls.getName()+" does not have annotation @Cli");
		
		// get annotation
		Cli cliAnnotation = cls.getAnnotation(Cli.class);
		String helpCommand = cliAnnotation.helpCommand();
		
		// Initialize storages
		Map<String,FlagField> flags = new HashMap<>();
		// Keyed by alias. An alias reused by another field replaces the earlier entry.
		Map<String,OptionField> options = new HashMap<>();
		
		Field defaults = null;
		
		ArrayList<String> flagDescriptions = new ArrayList<>();
		ArrayList<String> optionDescriptions = new ArrayList<>();
		
		// Go over field annotations
		for (Field f : cls.getDeclaredFields())
		{
			// Flag is checked first, so a field with several annotations is treated as a flag
			// only. Fields must be accessible, since no setAccessible call is made.
			if (f.isAnnotationPresent(Flag.class))
			{
				// If the flag isnt a boolean, throw an exception
				if (!f.getType().equals(boolean.class))
					throw new InvalidCliException("Flag Field "+f.getName()+" is not of type boolean");
				
				// Get the annotation
				Flag flagAnnotation = f.getAnnotation(Flag.class);
				
				// Register all of the falseNames
				for (String s : flagAnnotation.falseNames())
					flags.put(s,new FlagField(flagAnnotation,f));
				
				// Register all of the trueNames
				for (String s : flagAnnotation.trueNames())
					flags.put(s,new FlagField(flagAnnotation,f));
				
				// set initial value
				f.set(cliHandler,flagAnnotation.defaultValue());
				
				flagDescriptions.add("[FLAG] "+flagAnnotation.name()+": "+flagAnnotation.shortDescription());
			}
			else if (f.isAnnotationPresent(Option.class))
			{
				// If the option isnt a string, throw an exception
				if (!f.getType().equals(String.class))
					throw new InvalidCliException("Option Field "+f.getName()+" is not of type java.lang.String");
				
				// Get the annotation
				Option optionAnnotation = f.getAnnotation(Option.class);
				
				// Register all of the names
				for (String s : optionAnnotation.names())
					options.put(s, new OptionField(optionAnnotation,f));
				
				// set initial value
				f.set(cliHandler, optionAnnotation.defaultValue());
				
				optionDescriptions.add("[OPTION] "+optionAnnotation.name()+": "+optionAnnotation.shortDescription());
			}
			else if (f.isAnnotationPresent(Default.class))
			{
				// If the default values isnt an array of strings, throw an exception
				if (!f.getType().equals(String[].class))
					throw new InvalidCliException("Default Values Field "+f.getName()+" is not an array of java.lang.String");
				
				defaults = f;
			}
		}
		
		// Go over the arguments
		int i = 0;
		// Every field already holds its default, so an empty args runs main with the defaults.
		int length = args.length;
		
		// List of String arguments
		ArrayList<String> defaultValues = new ArrayList<>();
		
		// Go over all the arguments to get all the flag / option values
		while (i < length)
		{
			// Later arguments override earlier ones, e.g. "-a -m" leaves the flag false.
			String str = args[i];
			
			// If a flag starts with a '-', then it is a flag or option
			if (str.startsWith("-"))
			{
				// flag is found
				if (flags.containsKey(str))
				{
					FlagField flag = flags.get(str);
					// An alias listed in both trueNames and falseNames counts as true.
					if (Arrays.asList(flag.getFlag().trueNames()).contains(str))
						flag.getField().setBoolean(cliHandler, true);
					else
						flag.getField().setBoolean(cliHandler, false);
					
					i++;
				}
				// option is found
				else if (options.containsKey(str))
				{
					OptionField option = options.get(str);
					// The value is taken even if it starts with '-', so "-x -5" sets "-5".
					i++;
					
					// if this is the last string, there is no option value
					if (i==length)
						throw new UserCliException("Expected An option value, but arguments ended");
					
					// set the value
					option.getField().set(cliHandler, args[i]);
					
					i++;
				}
				
				else if (str.equals(helpCommand))
				{
					i++;
					// If there isnt any other arg, show all help
					if (i==length)
					{
						String msg = "Help: \n";
						for (String s : flagDescriptions)
							msg += s+"\n";
						for (String s : optionDescriptions)
							msg += s + "\n";
						
						// Help stops parsing, so the default field is not set and no main method
						// runs.
						throw new HelpCliException(msg);
					}
					
					// there is another argument
					else
					{
						// check if it is a flag or not
						String s = args[i];
						if (flags.containsKey(s))
						{
							String msg = "[FLAG] ";
							Flag flag = flags.get(s).getFlag();
							msg += flag.name()+": "+flag.description()+"\n";
							msg += "True Aliases: "+String.join(", ", flag.trueNames())+"\n";
							msg += "False Aliases: "+String.join(", ", flag.falseNames())+"\n";
							msg += "Default Value: "+flag.defaultValue();
							
							throw new HelpCliException(msg);
						}
						else if (options.containsKey(s))
						{
							String msg = "[OPTION] ";
							Option option = options.get(s).getOption();
							msg += option.name()+": "+option.description()+"\n";
							msg += "Aliases: "+String.join(", ", option.names())+"\n";
							msg += "Default Value: "+option.defaultValue();
							
							throw new HelpCliException(msg);
						}
						else
							throw new UserCliException("Unknown flag or option "+s+". Use "+helpCommand+" to see all options or use "+helpCommand+" <option> to see help for a specific option.");
					}
				}
				
				else
					throw new UserCliException("Unknown flag or option "+str+". Use "+helpCommand+" to see all options or use "+helpCommand+" <option> to see help for a specific option.");
			}
			
			// If it isnt a flag or option, then we add to this list
			else
			{
				defaultValues.add(str);
				i++;
			}
		}
		
		// Without a @Default field, positional arguments are dropped.
		if (defaults != null)
			defaults.set(cliHandler, defaultValues.toArray(new String[0]));
		
		// Run all the main methods
		for (Method m : cls.getDeclaredMethods())
		{
			// Called without arguments, in unspecified order. Their exceptions come wrapped in
			// InvocationTargetException.
			if (m.isAnnotationPresent(MainMethod.class))
				m.invoke(cliHandler);
		}
	}
	
}
