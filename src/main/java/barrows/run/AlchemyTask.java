package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyTask implements Task
{
	public static boolean buying = false;
	static WorldPoint alchPoint;
	static WorldArea fightArea;
	private static String[] stringTable;
	public static boolean altMode;

	public static List<Position> requirements;

	private static int[] constants;

	static WorldPoint standPoint;

	static
	{
		initConstants();
		initStringTable();
		altMode = constants[0] != 0;
		requirements = new ArrayList<>();
		fightArea = new WorldArea(constants[76], constants[77], constants[51],
				constants[41], constants[0]);
		standPoint = new WorldPoint(constants[78], constants[79], constants[0]);
		alchPoint = null;
	}

	private static String decryptAes(final String encoded, final String key)
	{
		try
		{
			final SecretKeySpec keySpec = new SecretKeySpec(
					MessageDigest.getInstance("").digest(
							key.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[3], keySpec);
			return new String(
					cipher.doFinal(Base64.getDecoder()
							.decode(encoded.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	// Three-way comparison of two doubles: -1, 0 or 1.
	private static int compareDoubles(double first, double second)
	{
		return first < second ? -1 : first == second ? 0 : 1;
	}

	private static boolean hasBankSupplies()
	{
		int[] ids;
		if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[21]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[9];
			if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[13];
				if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
				{
					ids = new int[constants[1]];
					ids[constants[0]] = constants[11];
					if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
					{
						ids = new int[constants[1]];
						ids[constants[0]] = constants[14];
						if (isTrue(
								Bank.contains(ids) ? constants[1] : constants[0]))
						{
							ids = new int[constants[1]];
							ids[constants[0]] = constants[20];
							if (isTrue(
									Bank.contains(ids) ? constants[1] : constants[0]))
							{
								ids = new int[constants[1]];
								ids[constants[0]] = constants[46];
								if (isFalse(
										Bank.contains(ids) ? constants[1] : constants[0]))
								{
									ids = new int[constants[1]];
									ids[constants[0]] = constants[46];
									if (!isTrue(
											Equipment.contains(ids) ? constants[1]
													: constants[0]))
									{
										return (constants[0] & 1) != 0;
									}
								}

								return (constants[1] & 1) != 0;
							}
						}
					}
				}
			}

			return (constants[0] & 1) != 0;
		}

		if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[21])
				&& isLessThan(Skills.getLevel(Skill.MAGIC), constants[8]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[13];
			if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[11];
				if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
				{
					ids = new int[constants[1]];
					ids[constants[0]] = constants[14];
					if (isTrue(
							Bank.contains(ids) ? constants[1] : constants[0]))
					{
						ids = new int[constants[1]];
						ids[constants[0]] = constants[16];
						if (isTrue(
								Bank.contains(ids) ? constants[1] : constants[0]))
						{
							ids = new int[constants[1]];
							ids[constants[0]] = constants[46];
							if (isFalse(
									Bank.contains(ids) ? constants[1] : constants[0]))
							{
								ids = new int[constants[1]];
								ids[constants[0]] = constants[46];
								if (!isTrue(Equipment.contains(ids) ? constants[1]
										: constants[0]))
								{
									return (constants[0] & 1) != 0;
								}
							}

							return (constants[1] & 1) != 0;
						}
					}
				}
			}

			return (constants[0] & 1) != 0;
		}

		if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8])
				&& isFalse(altMode ? constants[1] : constants[0]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[22];
			if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[22];
				if (!isTrue(
						Equipment.contains(ids) ? constants[1] : constants[0]))
				{
					return (constants[0] & 1) != 0;
				}
			}

			ids = new int[constants[1]];
			ids[constants[0]] = constants[24];
			if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[25];
				if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
				{
					return (constants[1] & 1) != 0;
				}
			}

			return (constants[0] & 1) != 0;
		}

		if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8])
				&& isTrue(altMode ? constants[1] : constants[0]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[22];
			if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[22];
				if (!isTrue(
						Equipment.contains(ids) ? constants[1] : constants[0]))
				{
					return (constants[0] & 1) != 0;
				}
			}

			ids = new int[constants[1]];
			ids[constants[0]] = constants[16];
			if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[23];
				if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
				{
					ids = new int[constants[1]];
					ids[constants[0]] = constants[23];
					if (isAtLeast(Bank.getFirst(ids).getQuantity(),
							constants[19]))
					{
						ids = new int[constants[1]];
						ids[constants[0]] = constants[24];
						if (isTrue(
								Bank.contains(ids) ? constants[1] : constants[0]))
						{
							ids = new int[constants[1]];
							ids[constants[0]] = constants[25];
							if (isTrue(
									Bank.contains(ids) ? constants[1] : constants[0]))
							{
								return (constants[1] & 1) != 0;
							}
						}
					}
				}
			}

			return (constants[0] & 1) != 0;
		}

		return constants[0] != 0;
	}

	private static void initStringTable()
	{
		stringTable = new String[constants[80]];

		stringTable[constants[0]] = decryptAes("", "");
		stringTable[constants[1]] = decryptAes("", "");

		stringTable[constants[3]] = decryptDes("", "");
		stringTable[constants[4]] = decryptDes("", "");
		stringTable[constants[7]] = xorDecode("", "");
		stringTable[constants[19]] = xorDecode("", "");
		stringTable[constants[6]] = decryptDes("", "");

		stringTable[constants[27]] = decryptAes("", "");
		stringTable[constants[30]] = xorDecode("", "");
		stringTable[constants[32]] = xorDecode("", "");
		stringTable[constants[33]] = decryptAes("", "");

		stringTable[constants[34]] = decryptDes("", "");
		stringTable[constants[37]] = xorDecode("", "");
		stringTable[constants[39]] = decryptDes("", "");
		stringTable[constants[41]] = xorDecode("", "");
		stringTable[constants[42]] = decryptAes("", "");

		stringTable[constants[43]] = decryptDes("", "");
		stringTable[constants[44]] = decryptDes("", "");
		stringTable[constants[45]] = xorDecode("", "");
		stringTable[constants[47]] = decryptDes("", "");
		stringTable[constants[51]] = decryptDes("", "");

		stringTable[constants[52]] = xorDecode("", "");
		stringTable[constants[54]] = xorDecode("", "");
		stringTable[constants[55]] = xorDecode("", "");
		stringTable[constants[56]] = decryptDes("", "");
		stringTable[constants[21]] = decryptAes("", "");

		stringTable[constants[50]] = decryptDes("", "");
		stringTable[constants[73]] = decryptAes("", "");
		stringTable[constants[74]] = xorDecode("", "");
		stringTable[constants[75]] = decryptDes("", "");
	}

	private static boolean isLessThan(int first, int second)
	{
		return first < second;
	}

	private static boolean hasInventorySupplies()
	{
		int[] ids;

		if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[21]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[9];
			if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[13];
				if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
				{
					ids = new int[constants[1]];
					ids[constants[0]] = constants[11];
					if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
					{
						ids = new int[constants[1]];
						ids[constants[0]] = constants[14];
						if (isTrue(
								Inventory.contains(ids) ? constants[1] : constants[0]))
						{
							ids = new int[constants[1]];
							ids[constants[0]] = constants[20];
							if (isTrue(
									Inventory.contains(ids) ? constants[1] : constants[0]))
							{
								ids = new int[constants[1]];
								ids[constants[0]] = constants[46];
								if (isFalse(
										Inventory.contains(ids) ? constants[1] : constants[0]))
								{
									ids = new int[constants[1]];
									ids[constants[0]] = constants[46];
									if (!isTrue(
											Equipment.contains(ids) ? constants[1]
													: constants[0]))
									{
										return (constants[0] & 1) != 0;
									}
								}

								return (constants[1] & 1) != 0;
							}
						}
					}
				}
			}

			return (constants[0] & 1) != 0;
		}

		if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[21])
				&& isLessThan(Skills.getLevel(Skill.MAGIC), constants[8]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[13];
			if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[11];
				if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
				{
					ids = new int[constants[1]];
					ids[constants[0]] = constants[14];
					if (isTrue(
							Inventory.contains(ids) ? constants[1] : constants[0]))
					{
						ids = new int[constants[1]];
						ids[constants[0]] = constants[16];
						if (isTrue(
								Inventory.contains(ids) ? constants[1] : constants[0]))
						{
							ids = new int[constants[1]];
							ids[constants[0]] = constants[46];
							if (isFalse(
									Inventory.contains(ids) ? constants[1] : constants[0]))
							{
								ids = new int[constants[1]];
								ids[constants[0]] = constants[46];
								if (!isTrue(Equipment.contains(ids) ? constants[1]
										: constants[0]))
								{
									return (constants[0] & 1) != 0;
								}
							}

							return (constants[1] & 1) != 0;
						}
					}
				}
			}

			return (constants[0] & 1) != 0;
		}

		if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8])
				&& isFalse(altMode ? constants[1] : constants[0]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[22];
			if (isFalse(Inventory.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[22];
				if (!isTrue(
						Equipment.contains(ids) ? constants[1] : constants[0]))
				{
					return (constants[0] & 1) != 0;
				}
			}

			ids = new int[constants[1]];
			ids[constants[0]] = constants[24];
			if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[38];
				if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
				{
					return (constants[1] & 1) != 0;
				}
			}

			return (constants[0] & 1) != 0;
		}

		if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8])
				&& isTrue(altMode ? constants[1] : constants[0]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[22];
			if (isFalse(Inventory.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[22];
				if (!isTrue(
						Equipment.contains(ids) ? constants[1] : constants[0]))
				{
					return (constants[0] & 1) != 0;
				}
			}

			ids = new int[constants[1]];
			ids[constants[0]] = constants[16];
			if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[23];
				if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
				{
					ids = new int[constants[1]];
					ids[constants[0]] = constants[23];
					if (isAtLeast(Inventory.getFirst(ids).getQuantity(),
							constants[19]))
					{
						ids = new int[constants[1]];
						ids[constants[0]] = constants[24];
						if (isTrue(Inventory.contains(ids) ? constants[1]
								: constants[0]))
						{
							ids = new int[constants[1]];
							ids[constants[0]] = constants[38];
							if (isTrue(Inventory.contains(ids) ? constants[1]
									: constants[0]))
							{
								return (constants[1] & 1) != 0;
							}
						}
					}
				}
			}

			return (constants[0] & 1) != 0;
		}

		return constants[0] != 0;
	}

	@Override
	public boolean isReady()
	{
		return (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[2])
				? constants[1] : constants[0]) != 0;
	}

	// Item ids, skill levels, widget ids, amounts, prices and delays used by this task.
	private static void initConstants()
	{
		constants = new int[81];

		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 50;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 5000;
		constants[6] = 6;
		constants[7] = 4;
		constants[8] = 55;
		constants[9] = 558;
		constants[10] = 1500;
		constants[11] = 555;
		constants[12] = 2500;
		constants[13] = 557;
		constants[14] = 554;
		constants[15] = 4500;
		constants[16] = 563;
		constants[17] = 12625;
		constants[18] = 8009;
		constants[19] = 5;
		constants[20] = 379;
		constants[21] = 25;
		constants[22] = 1387;
		constants[23] = 556;
		constants[24] = 561;
		constants[25] = 62;
		constants[26] = 31;
		constants[27] = 7;
		constants[28] = -1;
		constants[29] = 37;
		constants[30] = 8;
		constants[31] = 45;
		constants[32] = 9;
		constants[33] = 10;
		constants[34] = 11;
		constants[35] = 3162;
		constants[36] = 3487;
		constants[37] = 12;
		constants[38] = 63;
		constants[39] = 13;
		constants[40] = 3500;
		constants[41] = 14;
		constants[42] = 15;
		constants[43] = 16;
		constants[44] = 17;
		constants[45] = 18;
		constants[46] = 1381;
		constants[47] = 19;
		constants[48] = 276;
		constants[49] = 593;
		constants[50] = 26;
		constants[51] = 20;
		constants[52] = 21;
		constants[53] = 201;
		constants[54] = 22;
		constants[55] = 23;
		constants[56] = 24;
		constants[57] = 1000;
		constants[58] = 170;
		constants[59] = 4000;
		constants[60] = 2000;
		constants[61] = 3000;
		constants[62] = 12500;
		constants[63] = 15500;
		constants[64] = 120;
		constants[65] = 150;
		constants[66] = 15000;
		constants[67] = 100;
		constants[68] = 320;
		constants[69] = 11980;
		constants[70] = 25000;
		constants[71] = 8007;
		constants[72] = 900;
		constants[73] = 27;
		constants[74] = 28;
		constants[75] = 29;
		constants[76] = 3022;
		constants[77] = 3299;
		constants[78] = 3031;
		constants[79] = 3305;
		constants[80] = 30;
	}

	public static void walkToFightArea()
	{
		if (isTrue(Dialog.isOpen() ? constants[1] : constants[0]))
		{
			Dialog.close();
		}

		if (isFalse(
				fightArea.contains(Players.getLocal().getWorldLocation())
						? constants[1]
						: constants[0]))
		{
			AccBuilderBarrows.status = stringTable[constants[41]];
			Movement.walkTo(standPoint);
			Time.sleepTicks(constants[1]);
		}

		if (isTrue(
				fightArea.contains(Players.getLocal().getWorldLocation())
						? constants[1]
						: constants[0]))
		{
			AccBuilderBarrows.status = stringTable[constants[42]];
			fightNearestNpc();
		}
	}

	private static String xorDecode(String encoded, String key)
	{
		encoded = new String(
				Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder decoded = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int index = constants[0];
		for (char character : encoded.toCharArray())
		{
			decoded.append((char) (character ^ keyChars[index % keyChars.length]));
			index++;
		}
		return String.valueOf(decoded);
	}

	private static void buildRequirements()
	{
		int[] ids;

		if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[8]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[16];
			if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				Position requirement = new Position(constants[16], constants[57],
						constants[58]);
				requirements.add(requirement);
			}
			ids = new int[constants[1]];
			ids[constants[0]] = constants[9];
			if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				Position requirement = new Position(constants[9], constants[59],
						constants[6]);
				requirements.add(requirement);
			}
			ids = new int[constants[1]];
			ids[constants[0]] = constants[11];
			if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				Position requirement = new Position(constants[11], constants[60],
						constants[6]);
				requirements.add(requirement);
			}
			ids = new int[constants[1]];
			ids[constants[0]] = constants[13];
			if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				Position requirement = new Position(constants[13], constants[61],
						constants[6]);
				requirements.add(requirement);
			}
			ids = new int[constants[1]];
			ids[constants[0]] = constants[14];
			if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				Position requirement = new Position(constants[14], constants[5],
						constants[6]);
				requirements.add(requirement);
			}
			ids = new int[constants[1]];
			ids[constants[0]] = constants[46];
			if (isFalse(Bank.contains(ids) ? constants[1] : constants[0])
					&& isFalse(Equipment.contains(ids) ? constants[1] : constants[0]))
			{
				Position requirement = new Position(constants[46], constants[1],
						ItemChecks.randomBetween(constants[62], constants[63]));
				requirements.add(requirement);
			}
		}

		if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[24];
			if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[24];
				if (isLessThan(Bank.getFirst(ids).getQuantity(),
						constants[61]))
				{
					ids = new int[constants[1]];
					ids[constants[0]] = constants[24];
					Position requirement = new Position(constants[24],
							constants[61] - Bank.getFirst(ids).getQuantity(),
							constants[64]);
					requirements.add(requirement);
				}
			}
			ids = new int[constants[1]];
			ids[constants[0]] = constants[24];
			if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				Position requirement = new Position(constants[24], constants[61], constants[64]);
				requirements.add(requirement);
			}

			ids = new int[constants[1]];
			ids[constants[0]] = constants[25];
			if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[25];
				if (isLessThan(Bank.getFirst(ids).getQuantity(),
						constants[61]))
				{
					ids = new int[constants[1]];
					ids[constants[0]] = constants[25];
					Position requirement = new Position(constants[25],
							constants[61] - Bank.getFirst(ids).getQuantity(),
							constants[65]);
					requirements.add(requirement);
				}
			}
			ids = new int[constants[1]];
			ids[constants[0]] = constants[25];
			if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				Position requirement = new Position(constants[25], constants[61], constants[65]);
				requirements.add(requirement);
			}
			ids = new int[constants[1]];
			ids[constants[0]] = constants[22];
			if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[22];
				if (isFalse(
						Equipment.contains(ids) ? constants[1] : constants[0]))
				{
					Position requirement = new Position(constants[22], constants[1], constants[66]);
					requirements.add(requirement);
				}
			}
			if (isTrue(altMode ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[16];
				if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
				{
					ids = new int[constants[1]];
					ids[constants[0]] = constants[16];
					if (isLessThan(Bank.getFirst(ids).getQuantity(),
							constants[61]))
					{
						ids = new int[constants[1]];
						ids[constants[0]] = constants[16];
						Position requirement = new Position(constants[16],
								constants[61] - Bank.getFirst(ids).getQuantity(),
								constants[58]);
						requirements.add(requirement);
					}
				}
				ids = new int[constants[1]];
				ids[constants[0]] = constants[16];
				if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
				{
					Position requirement = new Position(constants[16], constants[61],
							constants[58]);
					requirements.add(requirement);
				}
				ids = new int[constants[1]];
				ids[constants[0]] = constants[23];
				if (isTrue(Bank.contains(ids) ? constants[1] : constants[0]))
				{
					ids = new int[constants[1]];
					ids[constants[0]] = constants[23];
					if (isLessThan(Bank.getFirst(ids).getQuantity(),
							constants[66]))
					{
						ids = new int[constants[1]];
						ids[constants[0]] = constants[23];
						Position requirement = new Position(constants[23],
								constants[66] - Bank.getFirst(ids).getQuantity(),
								constants[6]);
						requirements.add(requirement);
					}
				}
				ids = new int[constants[1]];
				ids[constants[0]] = constants[23];
				if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
				{
					Position requirement = new Position(constants[23], constants[66],
							constants[6]);
					requirements.add(requirement);
				}
			}
		}

		ids = new int[constants[1]];
		ids[constants[0]] = constants[20];
		if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
		{
			Position requirement = new Position(constants[20], constants[67], constants[68]);
			requirements.add(requirement);
		}

		if (isFalse(Bank
				.contains(
						item -> item.getName().toLowerCase()
								.contains(stringTable[constants[74]]))
				? constants[1]
				: constants[0]))
		{
			Position requirement = new Position(constants[69], constants[19], constants[70]);
			requirements.add(requirement);
		}
		ids = new int[constants[1]];
		ids[constants[0]] = constants[71];
		if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
		{
			Position requirement = new Position(constants[71], constants[33], constants[72]);
			requirements.add(requirement);
		}
		ids = new int[constants[1]];
		ids[constants[0]] = constants[18];
		if (isFalse(Bank.contains(ids) ? constants[1] : constants[0]))
		{
			Position requirement = new Position(constants[18], constants[33], constants[72]);
			requirements.add(requirement);
		}
	}

	private static boolean isTrue(int value)
	{
		return value != 0;
	}

	private static boolean isFalse(int value)
	{
		return value == 0;
	}

	public static boolean autocastMatchesLevel()
	{
		if (isEqualTo(Vars.getBit(constants[48]), constants[1])
				&& isLessThan(Skills.getLevel(Skill.MAGIC), constants[19]))
		{
			return constants[1] != 0;
		}

		if (isEqualTo(Vars.getBit(constants[48]), constants[3])
				&& isLessThan(Skills.getLevel(Skill.MAGIC), constants[32])
				&& isAtLeast(Skills.getLevel(Skill.MAGIC),
						constants[19]))
		{
			return constants[1] != 0;
		}

		if (isEqualTo(Vars.getBit(constants[48]), constants[4])
				&& isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32])
				&& isLessThan(Skills.getLevel(Skill.MAGIC),
						constants[39]))
		{
			return constants[1] != 0;
		}

		int[] ids;

		if (isEqualTo(Vars.getBit(constants[48]), constants[4])
				&& isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[14];
			if (isFalse(Inventory.contains(ids) ? constants[1] : constants[0]))
			{
				return constants[1] != 0;
			}
		}

		if (isEqualTo(Vars.getBit(constants[48]), constants[7])
				&& isAtLeast(Skills.getLevel(Skill.MAGIC),
						constants[39]))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[14];
			if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
			{
				return constants[1] != 0;
			}
		}

		return constants[0] != 0;
	}

	private static void fightNearestNpc()
	{
		int[] ids;
		List<NPC> attackers;
		NPC target;

		if (isNegative(compareDoubles(ItemChecks.hitpointPercent(), 30.0)))
		{
			ids = new int[constants[1]];
			ids[constants[0]] = constants[20];
			if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
			{
				ids = new int[constants[1]];
				ids[constants[0]] = constants[20];
				Inventory.getFirst(ids).interact(stringTable[constants[43]]);
				Time.sleepTicks(constants[1]);
			}
		}

		if (isNull(Players.getLocal().getInteracting()))
		{
			target = NPCs.getNearest(npc -> {
				return (isTrue(npc.getName().contains(stringTable[constants[75]])
						? constants[1]
						: constants[0])
						&& isFalse(npc.isDead() ? constants[1] : constants[0])
								? constants[1] : constants[0]) != 0;
			});
			String[] strings = new String[constants[3]];
			strings[constants[0]] = stringTable[constants[44]];
			strings[constants[1]] = stringTable[constants[45]];
			attackers = NPCs.getAll(strings).stream()
					.filter(npc -> isSame(npc.getInteracting(),
							Players.getLocal()))
					.collect(Collectors.toList());
			ids = new int[constants[1]];
			ids[constants[0]] = constants[46];
			if (isTrue(
					Equipment.contains(ids) ? constants[1] : constants[0])
					&& isFalse(
							autocastMatchesLevel() ? constants[1] : constants[0]))
			{
				setAutocastSpell();
			}

			if (isNotNull(target)
					&& isFalse(Players.getLocal().isMoving()
							? constants[1]
							: constants[0]))
			{
				target.interact(stringTable[constants[47]]);
				Time.sleepTicks(constants[4]);
			}
		}
	}

	public static void executeCycle()
	{
		int[] ids;

		if (isTrue(buying ? constants[1] : constants[0]))
		{
			AccBuilderBarrows.status = stringTable[constants[0]];
			GeOfferBot.processOffers(requirements);
			if (isLessThan(requirements.size(), constants[1]))
			{
				System.out.println(stringTable[constants[1]]);
				buying = constants[0] != 0;
			}
		}

		if (isFalse(buying ? constants[1] : constants[0])
				&& isLessThan(Skills.getLevel(Skill.MAGIC), constants[2]))
		{
			if (isFalse(
					hasInventorySupplies() ? constants[1] : constants[0]))
			{
				BankLocation bankLocation = BankLocation.getNearest();
				if (isNotNull(bankLocation) && isFalse(
						bankLocation.getArea().contains(
								Players.getLocal().getWorldLocation())
								? constants[1] : constants[0]))
				{
					AccBuilderBarrows.status = stringTable[constants[3]];
					BankActions.walkToBank(bankLocation);
				}

				if (isNotNull(bankLocation)
						&& isTrue(bankLocation.getArea().contains(
								Players.getLocal().getWorldLocation())
										? constants[1] : constants[0]))
				{
					AccBuilderBarrows.status = stringTable[constants[4]];
					if (isFalse(
							Bank.isOpen() ? constants[1] : constants[0]))
					{
						BankActions.openNearestBank();
						Time.sleepUntil(() -> Bank.isOpen(),
								constants[5]);
						Time.sleepTicks(constants[6]);
					}

					if (isTrue(
							Bank.isOpen() ? constants[1] : constants[0]))
					{
						if (isPositive(Inventory.getAll().size()))
						{
							Bank.depositInventory();
							Time.sleepTicks(constants[7]);
						}

						while (isLessThan(Skills.getLevel(Skill.MAGIC),
								constants[8]) && isFalse(
										Dealer.hasEquipmentKit()
												? constants[1]
												: constants[0]))
						{
							Dealer.execute();
							Time.sleepTicks(constants[1]);
						}

						if (isFalse(hasBankSupplies() ? constants[1]
								: constants[0]))
						{
							buildRequirements();
							System.out.println(stringTable[constants[7]]);
							buying = constants[1] != 0;
							return;
						}

						if (isLessThan(Skills.getLevel(Skill.MAGIC),
								constants[8]))
						{
							ids = new int[constants[1]];
							ids[constants[0]] = constants[9];
							if (isTrue(Bank.contains(ids) ? constants[1]
									: constants[0]))
							{
								ids = new int[constants[1]];
								ids[constants[0]] = constants[9];
								if (isLessThan(Inventory.getCount(ids),
										constants[1]))
								{
									Bank.withdraw(constants[9],
											constants[10],
											Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> {
										int[] itemIds = new int[constants[1]];
										itemIds[constants[0]] = constants[9];
										return (isPositive(
												Inventory.getCount(itemIds))
														? constants[1]
														: constants[0]) != 0;
									}, constants[5]);
								}
							}

							ids = new int[constants[1]];
							ids[constants[0]] = constants[11];
							if (isTrue(Bank.contains(ids) ? constants[1]
									: constants[0]))
							{
								ids = new int[constants[1]];
								ids[constants[0]] = constants[11];
								if (isLessThan(Inventory.getCount(ids),
										constants[1]))
								{
									Bank.withdraw(constants[11],
											constants[12],
											Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> {
										int[] itemIds = new int[constants[1]];
										itemIds[constants[0]] = constants[11];
										return (isPositive(
												Inventory.getCount(itemIds))
														? constants[1]
														: constants[0]) != 0;
									}, constants[5]);
								}
							}

							ids = new int[constants[1]];
							ids[constants[0]] = constants[13];
							if (isTrue(Bank.contains(ids) ? constants[1]
									: constants[0]))
							{
								ids = new int[constants[1]];
								ids[constants[0]] = constants[13];
								if (isLessThan(Inventory.getCount(ids),
										constants[1]))
								{
									Bank.withdraw(constants[13],
											constants[12],
											Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> {
										int[] itemIds = new int[constants[1]];
										itemIds[constants[0]] = constants[13];
										return (isPositive(
												Inventory.getCount(itemIds))
														? constants[1]
														: constants[0]) != 0;
									}, constants[5]);
								}
							}

							ids = new int[constants[1]];
							ids[constants[0]] = constants[14];
							if (isTrue(Bank.contains(ids) ? constants[1]
									: constants[0]))
							{
								ids = new int[constants[1]];
								ids[constants[0]] = constants[14];
								if (isLessThan(Inventory.getCount(ids),
										constants[1]))
								{
									Bank.withdraw(constants[14],
											constants[15],
											Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> {
										int[] itemIds = new int[constants[1]];
										itemIds[constants[0]] = constants[14];
										return (isPositive(
												Inventory.getCount(itemIds))
														? constants[1]
														: constants[0]) != 0;
									}, constants[5]);
								}
							}

							ids = new int[constants[1]];
							ids[constants[0]] = constants[16];
							if (isTrue(Bank.contains(ids) ? constants[1]
									: constants[0]))
							{
								ids = new int[constants[1]];
								ids[constants[0]] = constants[16];
								if (isLessThan(Inventory.getCount(ids),
										constants[1]))
								{
									Bank.withdraw(constants[16],
											constants[10],
											Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> {
										int[] itemIds = new int[constants[1]];
										itemIds[constants[0]] = constants[16];
										return (isPositive(
												Inventory.getCount(itemIds))
														? constants[1]
														: constants[0]) != 0;
									}, constants[5]);
								}
							}

							ids = new int[constants[1]];
							ids[constants[0]] = constants[17];
							if (isTrue(Bank.contains(ids) ? constants[1]
									: constants[0]))
							{
								ids = new int[constants[1]];
								ids[constants[0]] = constants[17];
								if (isFalse(Inventory.contains(ids)
										? constants[1] : constants[0]))
								{
									Bank.withdraw(constants[17],
											constants[1],
											Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> {
										int[] itemIds = new int[constants[1]];
										itemIds[constants[0]] = constants[17];
										return (Inventory.contains(itemIds)
												? constants[1] : constants[0]) != 0;
									}, constants[5]);
								}
							}

							Bank.withdraw(constants[18],
									constants[19],
									Bank.WithdrawMode.DEFAULT);
							ids = new int[constants[1]];
							ids[constants[0]] = constants[20];
							if (isTrue(
									Bank.contains(ids) ? constants[1] : constants[0]))
							{
								ids = new int[constants[1]];
								ids[constants[0]] = constants[20];
								if (isLessThan(Inventory.getCount(ids),
										constants[1])
										&& isLessThan(
												Skills.getLevel(Skill.MAGIC),
												constants[21]))
								{
									Bank.withdrawAll(constants[20],
											Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> {
										int[] itemIds = new int[constants[1]];
										itemIds[constants[0]] = constants[20];
										return (isPositive(
												Inventory.getCount(itemIds))
														? constants[1]
														: constants[0]) != 0;
									}, constants[5]);
								}
							}
						}

						if (isAtLeast(Skills.getLevel(Skill.MAGIC),
								constants[8]))
						{
							ids = new int[constants[1]];
							ids[constants[0]] = constants[22];
							if (isFalse(Equipment.contains(ids)
									? constants[1] : constants[0]))
							{
								Bank.withdraw(constants[22], constants[1],
										Bank.WithdrawMode.ITEM);
								Time.sleepTicks(constants[1]);
							}

							if (isTrue(
									altMode ? constants[1] : constants[0]))
							{
								Bank.withdrawAll(constants[23],
										Bank.WithdrawMode.ITEM);
								Time.sleepTicks(constants[1]);
								Bank.withdrawAll(constants[16],
										Bank.WithdrawMode.ITEM);
								Time.sleepTicks(constants[1]);
							}

							Time.sleepTicks(constants[4]);
							Bank.withdrawAll(constants[24],
									Bank.WithdrawMode.ITEM);
							Time.sleepTicks(constants[1]);
							Bank.withdrawAll(constants[25],
									Bank.WithdrawMode.NOTED);
							Time.sleepTicks(constants[1]);
						}
					}
				}
			}

			if (isTrue(hasInventorySupplies() ? constants[1]
					: constants[0]))
			{
				if (isTrue(
						Dialog.isOpen() ? constants[1] : constants[0]))
				{
					Dialog.close();
				}

				if (isLessThan(Skills.getLevel(Skill.MAGIC),
						constants[21]))
				{
					if (isFalse(fightArea
							.contains(Players.getLocal().getWorldLocation())
									? constants[1] : constants[0]))
					{
						AccBuilderBarrows.status = stringTable[constants[19]];
						Movement.walkTo(standPoint);
						Time.sleepTicks(constants[1]);
					}

					if (isTrue(fightArea
							.contains(Players.getLocal().getWorldLocation())
									? constants[1] : constants[0]))
					{
						AccBuilderBarrows.status = stringTable[constants[6]];
						fightNearestNpc();
					}
				}

				if (isAtLeast(Skills.getLevel(Skill.MAGIC),
						constants[21])
						&& isLessThan(Skills.getLevel(Skill.MAGIC),
								constants[26]))
				{
					AccBuilderBarrows.status = stringTable[constants[27]];
					if (isEqualTo(Players.getLocal().getAnimation(),
							constants[28]))
					{
						Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
						Time.sleepTicks(constants[1]);
					}
				}

				if (isAtLeast(Skills.getLevel(Skill.MAGIC),
						constants[26])
						&& isLessThan(Skills.getLevel(Skill.MAGIC),
								constants[29]))
				{
					AccBuilderBarrows.status = stringTable[constants[30]];
					if (isEqualTo(Players.getLocal().getAnimation(),
							constants[28]))
					{
						Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
						Time.sleepTicks(constants[1]);
					}
				}

				if (isAtLeast(Skills.getLevel(Skill.MAGIC),
						constants[29])
						&& isLessThan(Skills.getLevel(Skill.MAGIC),
								constants[31]))
				{
					AccBuilderBarrows.status = stringTable[constants[32]];
					if (isEqualTo(Players.getLocal().getAnimation(),
							constants[28]))
					{
						Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
						Time.sleepTicks(constants[1]);
					}
				}

				if (isAtLeast(Skills.getLevel(Skill.MAGIC),
						constants[31])
						&& isLessThan(Skills.getLevel(Skill.MAGIC),
								constants[8]))
				{
					AccBuilderBarrows.status = stringTable[constants[33]];
					if (isEqualTo(Players.getLocal().getAnimation(),
							constants[28]))
					{
						Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
						Time.sleepTicks(constants[1]);
					}
				}

				if (isAtLeast(Skills.getLevel(Skill.MAGIC),
						constants[8]))
				{
					AccBuilderBarrows.status = stringTable[constants[34]];

					if (isNull(alchPoint))
					{
						alchPoint = new WorldPoint(
								constants[35]
										+ ItemChecks.randomBetween(constants[1],
												constants[7]),
								constants[36], constants[0]);
					}

					ids = new int[constants[1]];
					ids[constants[0]] = constants[22];
					if (isTrue(Inventory.contains(ids) ? constants[1]
							: constants[0]))
					{
						ids = new int[constants[1]];
						ids[constants[0]] = constants[22];
						if (isFalse(
								Equipment.contains(ids) ? constants[1]
										: constants[0]))
						{
							ids = new int[constants[1]];
							ids[constants[0]] = constants[22];
							Inventory.getFirst(ids)
									.interact(stringTable[constants[37]]);
							Time.sleepTicks(constants[1]);
						}
					}

					if (isTrue(GrandExchange.isOpen() ? constants[1]
							: constants[0]))
					{
						GeOfferBot.clickOfferWidget();
					}

					int[] natureIds = new int[constants[1]];
					natureIds[constants[0]] = constants[24];
					Item natureRunes = Inventory.getFirst(natureIds);
					int[] alchIds = new int[constants[1]];
					alchIds[constants[0]] = constants[38];
					Item alchItem = Inventory.getFirst(alchIds);

					if (isFalse(altMode ? constants[1] : constants[0])
							&& isNotNull(alchPoint))
					{
						if (isFalse(Players.getLocal().getWorldLocation()
								.equals(alchPoint) ? constants[1]
										: constants[0]))
						{
							AccBuilderBarrows.status = stringTable[constants[39]];
							Movement.walkTo(alchPoint);
							Time.sleepTicks(constants[1]);
						}

						if (isTrue(Players.getLocal().getWorldLocation()
								.equals(alchPoint) ? constants[1]
										: constants[0]))
						{
							if (isNotNull(natureRunes) && isNotNull(alchItem) && isEqualTo(
									Players.getLocal().getAnimation(),
									constants[28]))
							{
								int startExperience = Skills.getExperience(Skill.MAGIC);
								Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY,
										alchItem);
								Time.sleepUntil(() -> {
									return (isGreaterThan(
											Skills.getExperience(Skill.MAGIC),
											startExperience) ? constants[1] : constants[0]) != 0;
								}, constants[10]);
							}
						}
					}

					if (isTrue(altMode ? constants[1] : constants[0]))
					{
						if (isNotNull(natureRunes) && isNotNull(alchItem) && isEqualTo(
								Players.getLocal().getAnimation(),
								constants[28]))
						{
							int startExperience = Skills.getExperience(Skill.MAGIC);
							Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY,
									alchItem);
							Time.sleepUntil(() -> {
								return (isGreaterThan(
										Skills.getExperience(Skill.MAGIC), startExperience)
												? constants[1] : constants[0]) != 0;
							}, constants[10]);
						}

						Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
						Time.sleepUntil(() -> {
							return (isEqualTo(
									Players.getLocal().getAnimation(),
									constants[28]) ? constants[1]
											: constants[0]) != 0;
						}, constants[40]);
					}
				}
			}
		}
	}

	private static boolean isNegative(int value)
	{
		return value < 0;
	}

	@Override
	public int getDelay()
	{
		try
		{
			executeCycle();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return constants[67];
		}
		return constants[67];
	}

	@Override
	public boolean isFinished()
	{
		return constants[0] != 0;
	}

	private static boolean isAtLeast(int first, int second)
	{
		return first >= second;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	private static boolean isSame(Object first, Object second)
	{
		return first == second;
	}

	@Override
	public String getTaskName()
	{
		return stringTable[constants[73]];
	}

	public static void setAutocastSpell()
	{
		if (isNotNull(Widgets.get(constants[49], constants[50])))
		{
			AccBuilderBarrows.status = stringTable[constants[51]];
			Widgets.get(constants[49], constants[50])
					.interact(stringTable[constants[52]]);
			Time.sleepTicks(constants[7]);
		}

		if (isNull(Widgets.get(constants[49], constants[50]))
				&& isFalse(Widgets.get(constants[53]).isEmpty()
						? constants[1] : constants[0]))
		{
			Time.sleepTicks(constants[1]);
			if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[19]))
			{
				Widgets.get(constants[53], constants[1])
						.getChild(constants[1])
						.interact(stringTable[constants[54]]);
			}
			if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[32])
					&& isAtLeast(Skills.getLevel(Skill.MAGIC), constants[19]))
			{
				Widgets.get(constants[53], constants[1])
						.getChild(constants[3])
						.interact(stringTable[constants[55]]);
			}
			if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32])
					&& isLessThan(Skills.getLevel(Skill.MAGIC), constants[39]))
			{
				Widgets.get(constants[53], constants[1])
						.getChild(constants[4])
						.interact(stringTable[constants[56]]);
			}
			if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32]))
			{
				int[] ids = new int[constants[1]];
				ids[constants[0]] = constants[14];
				if (isFalse(
						Inventory.contains(ids) ? constants[1] : constants[0]))
				{
					Widgets.get(constants[53], constants[1])
							.getChild(constants[4])
							.interact(stringTable[constants[21]]);
				}
			}
			if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[39]))
			{
				int[] ids = new int[constants[1]];
				ids[constants[0]] = constants[14];
				if (isTrue(Inventory.contains(ids) ? constants[1] : constants[0]))
				{
					Widgets.get(constants[53], constants[1])
							.getChild(constants[7])
							.interact(stringTable[constants[50]]);
				}
			}
			Time.sleepTicks(constants[1]);
		}
	}

	private static boolean isGreaterThan(int first, int second)
	{
		return first > second;
	}

	private static boolean isEqualTo(int first, int second)
	{
		return first == second;
	}

	private static boolean isNull(Object value)
	{
		return value == null;
	}

	private static String decryptDes(final String encoded, final String key)
	{
		try
		{
			final SecretKeySpec keySpec = new SecretKeySpec(
					Arrays.copyOf(
							MessageDigest.getInstance("").digest(
									key.getBytes(StandardCharsets.UTF_8)),
							constants[30]),
					"DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[3], keySpec);
			return new String(
					cipher.doFinal(Base64.getDecoder()
							.decode(encoded.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isNotNull(Object value)
	{
		return value != null;
	}

}
