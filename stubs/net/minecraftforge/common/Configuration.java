// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps "category { key=value }" entries of one file; load reads them, save writes them back. */
public class Configuration
{
	public final File file;
	/** Host-internal: category -> (key -> value). */
	public final Map<String, Map<String, String>> categories = new LinkedHashMap<String, Map<String, String>>();

	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
		categories.clear();
		if (!file.exists())
		{
			return;
		}
		try
		{
			BufferedReader in = new BufferedReader(new FileReader(file));
			String category = "general";
			for (String line = in.readLine(); line != null; line = in.readLine())
			{
				line = line.trim();
				if (line.endsWith("{"))
				{
					category = line.substring(0, line.length() - 1).trim();
				}
				else if (line.indexOf('=') > 0 && !line.startsWith("#"))
				{
					Map<String, String> c = categories.get(category);
					if (c == null)
					{
						c = new LinkedHashMap<String, String>();
						categories.put(category, c);
					}
					// Key and value are stored as raw trimmed text, so a type prefix such as "I:"
					// stays part of the key, unlike Forge, which parses each entry into a typed
					// Property.
					c.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
				}
			}
			in.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot read " + file, e);
		}
	}

	public void save()
	{
		try
		{
			if (file.getParentFile() != null)
			{
				file.getParentFile().mkdirs();
			}
			FileWriter out = new FileWriter(file);
			out.write("# Configuration file\n");
			for (Map.Entry<String, Map<String, String>> c : categories.entrySet())
			{
				out.write("\n" + c.getKey() + " {\n");
				for (Map.Entry<String, String> e : c.getValue().entrySet())
				{
					out.write("    " + e.getKey() + "=" + e.getValue() + "\n");
				}
				out.write("}\n");
			}
			out.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot write " + file, e);
		}
	}
}
