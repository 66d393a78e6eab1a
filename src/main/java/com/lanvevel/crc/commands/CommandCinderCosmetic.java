/*
 * Handles a command that sets or clears the icon name stored in a target entity's settings
 * capability, then calls sync on that capability. The two static lists hold the accepted action
 * words and icon names. The execute method checks the argument count and list membership before
 * touching the capability. The tab-completion method offers those same lists, chosen by which
 * argument is being typed.
 */
package com.lanvevel.crc.commands;

import com.lanvevel.crc.capabilities.CrcCapabilities;
import com.lanvevel.crc.capabilities.SettingsCapabilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class CommandCinderCosmetic extends CommandBase
{
	/**
	 * Only these six names are accepted by add; any other name takes the notfound branch and
	 * leaves the capability untouched.
	 */
	private static final List<String> options = new ArrayList<String>();
	private static final List<String> types = new ArrayList<String>();
	static
	{
		options.add("bighaticon_1");
		options.add("bighaticon_2");
		options.add("bighaticon_3");
		options.add("bighaticon_4");
		options.add("bighaticon_5");
		options.add("bighaticon_6");
		types.add("add");
		types.add("remove");
	}
	@Override
	public String func_71517_b()
	{
		return "cindercosmetic";
	}
	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "command.cindercosmetic";
	}
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] params) throws CommandException
	{
		if (params.length < 2)
		{
			func_152373_a(sender, this, "command.cindercosmetic");
		}
		else
		{
			// The entity is resolved from params[1] before the action word is checked, so an
			// unknown action still goes through this lookup first.
			Entity entity = func_184885_b(server, sender, params[1]);
			if (params[0].equals("add"))
			{
				if (params.length < 3)
				{
					func_152373_a(sender, this, "command.cindercosmetic");
					return;
				}
				String name = params[2];
				if (options.contains(name))
				{
					SettingsCapabilities cap;
					// An entity without the settings capability is left unchanged, yet execution
					// still falls through to the done message below.
					if ((cap = entity.getCapability(CrcCapabilities.CRC_SETTINGS, null)) != null)
					{
						cap.setIconName(name);
						cap.sync();
					}
				}
				else
				{
					func_152373_a(sender, this, "command.cindercosmetic.notfound");
					return;
				}
			}
			else if (params[0].equals("remove"))
			{
				SettingsCapabilities cap;
				if ((cap = entity.getCapability(CrcCapabilities.CRC_SETTINGS, null)) != null)
				{
					// An empty name marks no icon; remove needs only two parameters and ignores
					// any extra ones.
					cap.setIconName("");
					cap.sync();
				}
			}
			else
			{
				func_152373_a(sender, this, "command.cindercosmetic");
				return;
			}
			func_152373_a(sender, this, "command.cindercosmetic.done");
		}
	}
	@Override
	public int func_82362_a()
	{
		return 2;
	}
	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos)
	{
		// args.length is the position being typed: 1 offers add or remove, 2 offers the names from
		// func_71213_z, and 3 offers icon names only after add.
		if (args.length == 1)
		{
			return func_175762_a(args, types);
		}
		else if (args.length == 2)
		{
			return func_71530_a(args, server.func_71213_z());
		}
		else if (args.length == 3 && args[0].equals("add"))
		{
			return func_175762_a(args, options);
		}
		else
		{
			return Collections.<String>emptyList();
		}
	}
}
