package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class AnimalMagnetismBot implements Task
{
	static private String[] s;
	public static boolean restocking;
	static private String currentTask;
	static int completionCount;
	static boolean running;
	static private int rangedStartCount;
	static WorldArea questStartArea = new WorldArea(3091, 3354, 6, 10, 0);
	static WorldArea destinationArea = new WorldArea(3437, 3501, 255, 86, 0);
	static WorldArea destinationAreaUpper = new WorldArea(3437, 3501, 255, 86, 1);
	static WorldPoint questStartPoint = new WorldPoint(3093, 3358, 0);
	static WorldPoint shopPoint = new WorldPoint(2797, 3414, 0);
	static WorldPoint talkPoint = new WorldPoint(3620, 3527, 0);
	static private String[] dialogOptions;
	public static List<Position> bankItems = new ArrayList<>();
	// Encrypted string table, decoded once when the class is loaded
	static
	{
		s = new String[105];
		s[0] = decryptCipher("", "");
		s[1] = decryptXor("", "");
		s[2] = decryptCipher("", "");
		s[3] = decryptXor("", "");
		s[4] = decryptDes("", "");
		s[5] = decryptXor("", "");
		s[6] = decryptDes("", "");
		s[7] = decryptDes("", "");
		s[8] = decryptDes("", "");
		s[9] = decryptXor("", "");
		s[10] = decryptXor("", "");
		s[11] = decryptDes("", "");
		s[12] = decryptDes("", "");
		s[13] = decryptCipher("", "");
		s[14] = decryptCipher("", "");
		s[15] = decryptCipher("", "");
		s[16] = decryptCipher("", "");
		s[17] = decryptXor("", "");
		s[18] = decryptCipher("", "");
		s[19] = decryptDes("", "");
		s[20] = decryptXor("", "");
		s[21] = decryptXor("", "");
		s[22] = decryptDes("", "");
		s[23] = decryptCipher("", "");
		s[24] = decryptDes("", "");
		s[25] = decryptXor("", "");
		s[26] = decryptDes("", "");
		s[27] = decryptXor("", "");
		s[28] = decryptDes("", "");
		s[29] = decryptCipher("", "");
		s[30] = decryptXor("", "");
		s[31] = decryptDes("", "");
		s[32] = decryptCipher("", "");
		s[33] = decryptXor("", "");
		s[34] = decryptDes("", "");
		s[35] = decryptXor("", "");
		s[36] = decryptCipher("", "");
		s[37] = decryptDes("", "");
		s[38] = decryptDes("", "");
		s[39] = decryptXor("", "");
		s[40] = decryptCipher("", "");
		s[41] = decryptCipher("", "");
		s[42] = decryptDes("", "");
		s[43] = decryptXor("", "");
		s[44] = decryptDes("", "");
		s[45] = decryptCipher("", "");
		s[46] = decryptDes("", "");
		s[47] = decryptCipher("", "");
		s[48] = decryptDes("", "");
		s[49] = decryptDes("", "");
		s[50] = decryptXor("", "");
		s[51] = decryptXor("", "");
		s[52] = decryptDes("", "");
		s[53] = decryptXor("", "");
		s[54] = decryptDes("", "");
		s[55] = decryptXor("", "");
		s[56] = decryptCipher("", "");
		s[57] = decryptCipher("", "");
		s[58] = decryptCipher("", "");
		s[59] = decryptCipher("", "");
		s[60] = decryptCipher("", "");
		s[61] = decryptDes("", "");
		s[62] = decryptXor("", "");
		s[63] = decryptDes("", "");
		s[64] = decryptCipher("", "");
		s[65] = decryptDes("", "");
		s[66] = decryptXor("", "");
		s[67] = decryptXor("", "");
		s[68] = decryptXor("", "");
		s[69] = decryptCipher("", "");
		s[70] = decryptDes("", "");
		s[71] = decryptXor("", "");
		s[72] = decryptXor("", "");
		s[73] = decryptCipher("", "");
		s[74] = decryptDes("", "");
		s[75] = decryptXor("", "");
		s[76] = decryptXor("", "");
		s[77] = decryptDes("", "");
		s[78] = decryptCipher("", "");
		s[79] = decryptDes("", "");
		s[80] = decryptDes("", "");
		s[81] = decryptDes("", "");
		s[82] = decryptDes("", "");
		s[83] = decryptCipher("", "");
		s[84] = decryptDes("", "");
		s[85] = decryptDes("", "");
		s[86] = decryptDes("", "");
		s[87] = decryptCipher("", "");
		s[88] = decryptDes("", "");
		s[89] = decryptCipher("", "");
		s[90] = decryptCipher("", "");
		s[91] = decryptDes("", "");
		s[92] = decryptXor("", "");
		s[93] = decryptXor("", "");
		s[94] = decryptCipher("", "");
		s[95] = decryptCipher("", "");
		s[96] = decryptXor("", "");
		s[97] = decryptDes("", "");
		s[98] = decryptCipher("", "");
		s[99] = decryptXor("", "");
		s[100] = decryptXor("", "");
		s[101] = decryptXor("", "");
		s[102] = decryptDes("", "");
		s[103] = decryptCipher("", "");
		s[104] = decryptCipher("", "");
		dialogOptions = new String[]{s[96], s[97], s[98], s[99], s[100], s[101], s[102], s[103]};
		currentTask = s[104];
	}

	// Base64 text decrypted with a key derived from a digest of the key string
	static private String decryptCipher(String input, String key)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(2, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	// Base64 text XORed with the repeating key
	static private String decryptXor(String ciphertext, String key)
	{
		ciphertext = new String(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder plaintext = new StringBuilder();
		char[] keyArray = key.toCharArray();
		int keyLength = keyArray.length;
		int i = 0;

		for(char c : ciphertext.toCharArray())
		{
			plaintext.append((char) (c ^ keyArray[i % keyLength]));
			i++;
		}

		return String.valueOf(plaintext);
	}

	// Base64 text decrypted with DES, keyed by the first 8 digest bytes of the key string
	static private String decryptDes(String input, String keyStr)
	{
		try
		{
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] key = sha.digest(keyStr.getBytes(StandardCharsets.UTF_8));
			key = Arrays.copyOf(key, 8);

			SecretKeySpec secretKey = new SecretKeySpec(key, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);

			byte[] decodedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(decodedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public static void tick()
	{
		if (restocking)
		{
			GeOfferBot.processOffers(bankItems);
			if (bankItems.size() < 1)
			{
				System.out.println(s[0]);
				restocking = false;
			}
		}
		if (!restocking && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) < 240)
		{
			if (ItemChecks.getVarpValue(65) < 10)
			{
				currentTask = s[1];
				BellowsTask.run();
			}

			if (ItemChecks.getVarpValue(65) == 10 && (ItemChecks.getVarpValue(302) < 60 || ItemChecks.getVarpValue(307) < 5))
			{
				currentTask = s[2];
				KnifeTask.runTask();
			}

			if (ItemChecks.getVarpValue(65) == 10 && ItemChecks.getVarpValue(302) >= 60
					&& ItemChecks.getVarpValue(307) >= 5 && ItemChecks.getVarpValue(32) < 3)
			{
				currentTask = s[3];
				BarrowsAccountBuilder.execute();
			}

			if (ItemChecks.getVarpValue(65) == 10 && ItemChecks.getVarpValue(302) >= 60
					&& ItemChecks.getVarpValue(307) >= 5 && ItemChecks.getVarpValue(32) == 3
					&& Skills.getLevel(Skill.CRAFTING) < 19)
			{
				currentTask = s[4];
				BarrowsCrafter.runCraftingLoop();
			}

			if (ItemChecks.getVarpValue(65) == 10 && ItemChecks.getVarpValue(302) >= 60
					&& ItemChecks.getVarpValue(307) >= 5 && ItemChecks.getVarpValue(32) == 3
					&& Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) < 35)
			{
				currentTask = s[5];
				WoodcutterBanker.execute();
			}

			if (ItemChecks.getVarpValue(65) == 10 && ItemChecks.getVarpValue(302) >= 60
					&& ItemChecks.getVarpValue(307) >= 5 && ItemChecks.getVarpValue(32) == 3
					&& Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) >= 35
					&& Skills.getLevel(Skill.RANGED) < 50)
			{
				currentTask = s[6];
				if (rangedStartCount < 1)
				{
					BarrowsBot.startupCount = 0;
					++rangedStartCount;
				}
				RunTask.execute();
			}

			if (ItemChecks.getVarpValue(65) == 10 && ItemChecks.getVarpValue(302) >= 60
					&& ItemChecks.getVarpValue(307) >= 5 && ItemChecks.getVarpValue(32) == 3
					&& Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) >= 35
					&& Skills.getLevel(Skill.RANGED) >= 50)
			{
				if (ItemChecks.getVarpValue(1010) < 2076 || Skills.getLevel(Skill.HUNTER) < 9)
				{
					currentTask = s[7];
					BirdTask.run();
				}

				if (ItemChecks.getVarpValue(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9
						&& Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) < 60)
				{
					currentTask = s[8];
					DwarfTask.execute();
				}


				if (ItemChecks.getVarpValue(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9
						&& Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
						&& Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) < 40)
				{
					currentTask = s[9];
					PorcineTask.tick();
				}

				if (ItemChecks.getVarpValue(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9
						&& Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
						&& Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40
						&& Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 9)
				{
					if (!Inventory.contains(s[10]))
					{
						currentTask = s[11];
						ClientTask.runQuestRoutine();
					}
				}

				ClientTask.useItemOnWidgets();
			}


			if (!hasAllInventoryItems()
					&& Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0
					&& ItemChecks.getVarpValue(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9
					&& Skills.getLevel(Skill.RANGED) >= 50
					&& Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
					&& Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40
					&& Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 9)
			{
				if (!Inventory.contains(s[12]))
				{
					currentTask = s[13];
					BankLocation bankLocation = BankLocation.getNearest();

					if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation()))
					{
						AccBuilderBarrows.status = s[14];
						BankActions.walkToBank(bankLocation);
					}

					if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation()))
					{
						if (!Bank.isOpen())
						{
							BankActions.openNearestBank();
							Time.sleepUntil(Bank::isOpen, 5000);
						}

						if (Bank.isOpen())
						{
							AccBuilderBarrows.status = s[15];
							if (Inventory.getAll().size() > 0)
							{
								Bank.depositInventory();
								Time.sleepTicks(4);
							}

							if (Equipment.getAll().size() > 0)
							{
								Bank.depositEquipment();
								Time.sleepTicks(2);
							}

							if (Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5)
							{
								queueMissingItems();
								System.out.println(s[16]);
								restocking = true;
								return;
							}

							if (Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6)
							{
								queueMissingItems();
								System.out.println(s[16]);
								restocking = true;
								return;
							}

							if (Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15)
							{
								queueMissingItems();
								System.out.println(s[16]);
								restocking = true;
								return;
							}

							if (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4)
							{
								queueMissingItems();
								System.out.println(s[16]);
								restocking = true;
								return;
							}

							if (Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5)
							{
								queueMissingItems();
								System.out.println(s[16]);
								restocking = true;
								return;
							}

							if (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4)
							{
								queueMissingItems();
								System.out.println(s[16]);
								restocking = true;
								return;
							}

							int[] itemsToCheck = {8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621};
							if (!ItemChecks.allInBank(itemsToCheck))
							{
								queueMissingItems();
								System.out.println(s[17]);
								restocking = true;
								return;
							}

							if (ItemChecks.allInBank(itemsToCheck))
							{
								BankActions.withdrawItem(12625, 4);
								BankActions.withdrawItem(1355, 1);
								BankActions.withdrawItem(8010, 1);
								BankActions.withdrawItem(526, 4);
								BankActions.withdrawItem(1931, 4);
								BankActions.withdrawItem(1718, 1);
								BankActions.withdrawItem(10496, 1);
								BankActions.withdrawItem(8007, 10);
								BankActions.withdrawItem(19615, 10);
								BankActions.withdrawItem(19621, 15);
								BankActions.withdrawItem(552, 1);
								BankActions.withdrawItem(995, 5000);
							}
						}
					}
				}
			}

			if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < 50)
			{
				Inventory.getFirst(ConstantTables.staminaPotions).interact(s[18]);
				Time.sleepTicks(1);
			}

			if (Inventory.contains(ConstantTables.prayerPotions) && Prayers.getPoints() < 24)
			{
				Inventory.getFirst(ConstantTables.prayerPotions).interact(s[19]);
			}

			if (ItemChecks.hitpointPercent() < 60)
			{
				if (Inventory.contains(s[20]))
				{
					Inventory.getFirst(s[21]).interact(s[22]);
					Time.sleepTicks(2);
				}
			}

			if (hasAllInventoryItems() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0)
			{
				if (!questStartArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(questStartPoint) > 8)
				{
					AccBuilderBarrows.status = s[23];
					if (Dialog.isOpen())
					{
						Dialog.close();
					}
					Movement.walkTo(questStartPoint);
					Time.sleepTicks(1);
				}

				if (questStartArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(questStartPoint) <= 8)
				{
					completionCount = 0;
					ActionRunner.interactWithNpc(s[24], dialogOptions);
				}

				if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0)))
				{
					TileObjects.getNearest(s[25]).interact(s[26]);
					Time.sleepTicks(2);
				}

				if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation()))
				{
					TileObjects.getNearest(s[27]).interact(s[28]);
					Time.sleepTicks(2);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 10)
			{
				if (!Equipment.contains(552))
				{
					Inventory.getFirst(552).interact(s[29]);
				}

				if (!Inventory.contains(4278))
				{
					WorldPoint bartenderLocation = new WorldPoint(3665, 3519, 0);

					if (!Inventory.contains(4286) && Players.getLocal().getWorldLocation().distanceTo(bartenderLocation) > 20)
					{
						if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 5)
						{
							AccBuilderBarrows.status = s[30];
							Movement.walkTo(shopPoint);
							Time.sleepTicks(1);
						}

						if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 5)
						{
							if (!Shop.isOpen())
							{
								NPCs.getNearest(s[31]).interact(s[32]);
								Time.sleepTicks(2);
							}

							if (Shop.isOpen())
							{
								Shop.buyFive(4286);
								Time.sleepTicks(3);
							}
						}
					}

					if (Inventory.contains(4286))
					{
						if (!destinationArea.contains(Players.getLocal().getWorldLocation()) && !destinationAreaUpper.contains(Players.getLocal().getWorldLocation()) && Inventory.contains(19621))
						{
							Inventory.getFirst(19621).interact(s[33]);
							Time.sleepTicks(7);
						}

						if (destinationArea.contains(Players.getLocal().getWorldLocation()) || destinationAreaUpper.contains(Players.getLocal().getWorldLocation()))
						{
							WorldPoint targetLocation = new WorldPoint(3665, 3519, 0);

							if (Players.getLocal().getWorldLocation().distanceTo(targetLocation) > 5 && Players.getLocal().getWorldLocation().getPlane() == 0)
							{
								AccBuilderBarrows.status = s[34];
								Movement.walkTo(targetLocation);
								Time.sleepTicks(1);
							}

							if (Inventory.contains(s[35]))
							{
								if (Players.getLocal().getWorldLocation().distanceTo(targetLocation) <= 5 && Players.getLocal().getWorldLocation().getPlane() == 0)
								{
									TileObjects.getNearest(s[36]).interact(s[37]);
									Time.sleepTicks(4);
								}

								if (TileObjects.getNearest(s[38]) != null && Inventory.contains(s[39]))
								{
									Inventory.getFirst(s[40]).useOn(TileObjects.getNearest(s[41]));
									Time.sleep(ItemChecks.randomBetween(58500, 63300));
								}
							}

							if (!Inventory.contains(s[42]))
							{
								if (Players.getLocal().getWorldLocation().getPlane() == 1)
								{
									TileObjects.getNearest(s[43]).interact(s[44]);
									Time.sleepTicks(5);
								}

								if (Players.getLocal().getWorldLocation().getPlane() == 0)
								{
									while (Inventory.contains(s[45]))
									{
										int held = Inventory.getCount(s[45]);
										TileObjects.getNearest(s[46]).interact(s[47]);
										Time.sleepTicks(2);
										if (!Time.sleepUntil(() -> Inventory.getCount(s[45]) < held, 5000))
										{
											break;
										}
									}
								}
							}
						}
					}

					if (!Inventory.contains(526) && !Inventory.contains(s[48]) && Players.getLocal().getWorldLocation().distanceTo(bartenderLocation) <= 20)
					{
						if (!Dialog.isOpen())
						{
							ActionRunner.interactWithNpc(s[49], dialogOptions);
							Time.sleepTicks(1);
						}
						ActionRunner.advanceDialog(dialogOptions);
					}
				}

				if (Inventory.contains(4278))
				{
					if (Inventory.contains(1925, 1931))
					{
						Inventory.getAll(1925, 1931).stream().forEach(item ->
								item.interact(s[95]));
					}

					if (Players.getLocal().getWorldLocation().distanceTo(talkPoint) > 7)
					{
						Movement.walkTo(talkPoint);
						Time.sleepTicks(1);
					}

					if (Players.getLocal().getWorldLocation().distanceTo(talkPoint) <= 7)
					{
						ActionRunner.interactWithNpc(s[50], dialogOptions);
					}
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 20)
			{
				ActionRunner.interactWithNpc(s[51], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 30)
			{
				ActionRunner.interactWithNpc(s[52], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 40)
			{
				ActionRunner.interactWithNpc(s[53], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 50)
			{
				ActionRunner.interactWithNpc(s[54], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 60)
			{
				ActionRunner.interactWithNpc(s[55], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 70 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 73)
			{
				WorldPoint martinLocation = new WorldPoint(3462, 3559, 0);

				if (Players.getLocal().getWorldLocation().distanceTo(martinLocation) > 3)
				{
					AccBuilderBarrows.status = s[56];
					Movement.walkTo(martinLocation);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(martinLocation) <= 3)
				{
					ActionRunner.interactWithNpc(s[57], dialogOptions);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 76)
			{
				if (Players.getLocal().getWorldLocation().distanceTo(talkPoint) > 7)
				{
					Movement.walkTo(talkPoint);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(talkPoint) <= 7)
				{
					ActionRunner.interactWithNpc(s[58], dialogOptions);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 80)
			{
				ActionRunner.interactWithNpc(s[59], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 90 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100)
			{
				ActionRunner.interactWithNpc(s[60], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100)
			{
				if (Inventory.contains(s[61]))
				{
					if (!Inventory.contains(s[62]))
					{
						HashMap<Integer, Integer> items = new HashMap<>();
						items.put(2351, 5);
						items.put(2347, 1);
						items.put(1743, 1);
						items.put(3853, 1);
						ItemChecks.withdrawItems(items, false, false);
					}

					if (Inventory.contains(s[63]))
					{
						returnToQuestStart();
					}
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 120 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 130)
			{
				NPC adine = NPCs.getNearest(s[64]);
				if (adine != null)
				{
					if (Reachable.isInteractable(adine))
					{
						ActionRunner.interactWithNpc(s[65], dialogOptions);
					}
					if (!Reachable.isInteractable(adine))
					{
						Movement.walkTo(adine);
						Time.sleepTicks(1);
					}
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 140)
			{
				if (!Inventory.contains(s[66]))
				{
					WorldPoint adineStart = new WorldPoint(2977, 3239, 0);
					WorldPoint adineFinish = new WorldPoint(2977, 3240, 0);

					if (!Players.getLocal().getWorldLocation().equals(adineStart) && !Players.getLocal().getWorldLocation().equals(adineFinish))
					{
						AccBuilderBarrows.status = s[67];
						Movement.walkTo(adineStart);
						Time.sleepTicks(1);
					}

					if (Players.getLocal().getWorldLocation().equals(adineStart) && !Players.getLocal().getWorldLocation().equals(adineFinish))
					{
						Movement.walkTo(adineFinish);
					}

					if (Players.getLocal().getWorldLocation().equals(adineFinish))
					{
						Inventory.getFirst(s[68]).useOn(Inventory.getFirst(s[69]));
						Time.sleepTicks(3);
					}
				}

				if (Inventory.contains(s[70]))
				{
					returnToQuestStart();
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 150)
			{
				WorldPoint startPoint = new WorldPoint(3109, 3346, 0);
				if (!Players.getLocal().getWorldLocation().equals(startPoint))
				{
					Movement.walkTo(startPoint);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().equals(startPoint))
				{
					NPCs.getNearest(s[71]).interact(s[72]);
					Time.sleepTicks(1);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 160 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 170)
			{
				WorldPoint doorLocation = new WorldPoint(2931, 3536, 0);
				if (Players.getLocal().getWorldLocation().distanceTo(doorLocation) > 2)
				{
					if (Inventory.contains(ConstantTables.gamesNecklaces))
					{
						Inventory.getFirst(ConstantTables.gamesNecklaces).interact(s[73]);
					}
					AccBuilderBarrows.status = s[74];
					Movement.walkTo(doorLocation);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(doorLocation) <= 2)
				{
					NPC sarim = NPCs.getNearest(s[75]);
					if (sarim != null)
					{
						if (Reachable.isInteractable(sarim))
						{
							ActionRunner.interactWithNpc(s[76], dialogOptions);
						}
						if (!Reachable.isInteractable(sarim))
						{
							Movement.walkTo(sarim);
							Time.sleepTicks(1);
						}
					}
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 180)
			{
				if (!Inventory.contains(s[77]))
				{
					WorldPoint adineLocation = new WorldPoint(3109, 3346, 0);

					if (!Players.getLocal().getWorldLocation().equals(adineLocation))
					{
						Movement.walkTo(adineLocation);
						Time.sleepTicks(1);
					}

					if (Players.getLocal().getWorldLocation().equals(adineLocation))
					{
						NPCs.getNearest(s[78]).interact(s[79]);
						Time.sleepTicks(1);
					}
				}

				if (Inventory.contains(s[80]))
				{
					returnToQuestStart();
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 190)
			{
				returnToQuestStart();
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 200)
			{
				if (Widgets.get(480).isEmpty())
				{
					Inventory.getFirst(s[81]).interact(s[82]);
					Time.sleepTicks(4);
				}

				if (!Widgets.get(480).isEmpty())
				{
					Mouse.click(Widgets.get(480, 26).getClickPoint().getX(), Widgets.get(480, 26).getClickPoint().getY(), true);
					Time.sleepTicks(2);

					Mouse.click(Widgets.get(480, 31).getClickPoint().getX(), Widgets.get(480, 31).getClickPoint().getY(), true);
					Time.sleepTicks(2);

					Mouse.click(Widgets.get(480, 34).getClickPoint().getX(), Widgets.get(480, 34).getClickPoint().getY(), true);
					Time.sleepTicks(2);

					Mouse.click(Widgets.get(480, 40).getClickPoint().getX(), Widgets.get(480, 40).getClickPoint().getY(), true);
					Time.sleepTicks(2);

					Mouse.click(Widgets.get(480, 43).getClickPoint().getX(), Widgets.get(480, 43).getClickPoint().getY(), true);
					Time.sleepTicks(2);

					Mouse.click(Widgets.get(480, 46).getClickPoint().getX(), Widgets.get(480, 46).getClickPoint().getY(), true);
					Time.sleepTicks(5);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 210)
			{
				returnToQuestStart();
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 220)
			{
				if (Inventory.contains(s[83]))
				{
					Inventory.getFirst(s[84]).useOn(Inventory.getFirst(s[85]));
					Time.sleepTicks(2);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 230)
			{
				if (completionCount < 1)
				{
					++Counter.count;
					Counter.record(AccBuilderBarrows.counterAddress);
					++completionCount;
					Counter.count = 0;
					running = false;
				}
				returnToQuestStart();
			}

			ActionRunner.advanceDialog(dialogOptions);
		}
	}

	static private void returnToQuestStart()
	{
		WorldArea checkArea = new WorldArea(3097, 3354, 6, 10, 0);

		if (checkArea.contains(Players.getLocal().getWorldLocation()))
		{
			TileObjects.getNearest(s[86]).interact(s[87]);
			Time.sleepTicks(2);
		}

		if (!questStartArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(questStartPoint) > 8)
		{
			AccBuilderBarrows.status = s[88];
			if (Dialog.isOpen())
			{
				Dialog.close();
			}
			Movement.walkTo(questStartPoint);
			Time.sleepTicks(1);
		}

		if (questStartArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(questStartPoint) <= 8)
		{
			ActionRunner.interactWithNpc(s[89], dialogOptions);
		}

		if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0)))
		{
			TileObjects.getNearest(s[90]).interact(s[91]);
			Time.sleepTicks(2);
		}
	}

	private static boolean hasAllInventoryItems()
	{
		int[] requiredItems = {
				8007, 1355, 12625, 1718, 10496, 19615, 19621
		};
		for (int item : requiredItems)
		{
			if (!Inventory.contains(item))
			{
				return false;
			}
		}
		return true;
	}

	private static void queueMissingItems()
	{
		if (!Bank.contains(8010) || (Bank.contains(8010) && Bank.getFirst(8010).getQuantity() < 10))
		{
			Position request = new Position(8010, 10, ItemChecks.randomBetween(1400, 1600));
			bankItems.add(request);
		}

		if (!Bank.contains(19615) || (Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6))
		{
			Position request = new Position(19615, 6, 9320);
			bankItems.add(request);
		}

		if (!Bank.contains(19621) || (Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15))
		{
			Position request = new Position(19621, 15, 7000);
			bankItems.add(request);
		}

		if (!Bank.contains(3853))
		{
			Position request = new Position(3853, 5, 2000);
			bankItems.add(request);
		}

		if (!Bank.contains(1355))
		{
			Position request = new Position(1355, 1, 5000);
			bankItems.add(request);
		}

		if (!Bank.contains(526) || (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4))
		{
			Position request = new Position(526, 4, 5000);
			bankItems.add(request);
		}

		if (!Bank.contains(2351) || (Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5))
		{
			Position request = new Position(2351, 5, 5000);
			bankItems.add(request);
		}

		if (!Bank.contains(1931) || (Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5))
		{
			Position request = new Position(1931, 4, 5000);
			bankItems.add(request);
		}

		if (!Bank.contains(1743))
		{
			Position request = new Position(1743, 1, 5000);
			bankItems.add(request);
		}

		if (!Bank.contains(2347))
		{
			Position request = new Position(2347, 1, 5000);
			bankItems.add(request);
		}

		if (!Bank.contains(1718))
		{
			Position request = new Position(1718, 1, 5550);
			bankItems.add(request);
		}

		if (!Bank.contains(10496))
		{
			Position request = new Position(10496, 1, 26560 + ItemChecks.randomBetween(1000, 3455));
			bankItems.add(request);
		}

		if (!Bank.contains(item -> item.getName().toLowerCase().contains(s[94])))
		{
			Position request = new Position(11980, 5, 25000);
			bankItems.add(request);
		}

		if (!Bank.contains(12625) || (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4))
		{
			Position request = new Position(12625, 4, DialogConstants.staminaPotionPrice);
			bankItems.add(request);
		}

		if (!Bank.contains(8007) || (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15))
		{
			Position request = new Position(8007, 40, 1300);
			bankItems.add(request);
		}
	}

	@Override
	public boolean isReady()
	{
		return Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) >= 240;
	}

	@Override
	public boolean isFinished()
	{
		return false;
	}

	@Override
	public String getTaskName()
	{
		if (currentTask == s[92])
		{
			return s[93];
		}
		else
		{
			return currentTask + "";
		}
	}

	@Override
	public int getDelay()
	{
		try
		{
			tick();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 100;
		}
		return 100;
	}
}
