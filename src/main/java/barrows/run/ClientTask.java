package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class ClientTask implements Task {
	private static String[] strings;
	private static final String[] dialogOptions;
	static boolean reportedOnce;
	static int dialogCloses;
	public static boolean stepOneDone, stepTwoDone, stepThreeDone, stepFourDone, stepFiveDone;
	public static List<Position> bankPlan;
	public static boolean active;
	private static final WorldPoint questStart, first, second, third, fourth, fifth, sixth;
	static int completionCount;

	static {
		// Encrypted string table, decoded once at class load
		strings = new String[94];
		strings[0] = decryptDes("", "");
		strings[1] = xorDecode("", "");
		strings[2] = xorDecode("", "");
		strings[3] = decryptAes("", "");
		strings[4] = xorDecode("", "");
		strings[5] = decryptAes("", "");
		strings[6] = decryptAes("", "");
		strings[7] = decryptDes("", "");
		strings[8] = decryptAes("", "");
		strings[9] = decryptDes("", "");
		strings[10] = decryptAes("", "");
		strings[11] = decryptAes("", "");
		strings[12] = decryptDes("", "");
		strings[13] = decryptDes("", "");
		strings[14] = xorDecode("", "");
		strings[15] = decryptAes("", "");
		strings[16] = decryptAes("", "");
		strings[17] = xorDecode("", "");
		strings[18] = decryptDes("", "");
		strings[19] = xorDecode("", "");
		strings[20] = xorDecode("", "");
		strings[21] = xorDecode("", "");
		strings[22] = xorDecode("", "");
		strings[23] = decryptAes("", "");
		strings[24] = xorDecode("", "");
		strings[25] = decryptAes("", "");
		strings[26] = decryptAes("", "");
		strings[27] = decryptAes("", "");
		strings[28] = decryptDes("", "");
		strings[29] = decryptDes("", "");
		strings[30] = decryptDes("", "");
		strings[31] = decryptAes("", "");
		strings[32] = xorDecode("", "");
		strings[33] = xorDecode("", "");
		strings[34] = xorDecode("", "");
		strings[35] = decryptAes("", "");
		strings[36] = decryptDes("", "");
		strings[37] = decryptDes("", "");
		strings[38] = decryptAes("", "");
		strings[39] = xorDecode("", "");
		strings[40] = xorDecode("", "");
		strings[41] = decryptAes("", "");
		strings[42] = decryptDes("", "");
		strings[43] = xorDecode("", "");
		strings[44] = decryptAes("", "");
		strings[45] = xorDecode("", "");
		strings[46] = xorDecode("", "");
		strings[47] = decryptAes("", "");
		strings[48] = decryptAes("", "");
		strings[49] = decryptDes("", "");
		strings[50] = decryptAes("", "");
		strings[51] = decryptDes("", "");
		strings[52] = decryptDes("", "");
		strings[53] = xorDecode("", "");
		strings[54] = decryptAes("", "");
		strings[55] = decryptAes("", "");
		strings[56] = decryptDes("", "");
		strings[57] = xorDecode("", "");
		strings[58] = decryptDes("", "");
		strings[59] = decryptAes("", "");
		strings[60] = decryptAes("", "");
		strings[61] = decryptAes("", "");
		strings[62] = decryptAes("", "");
		strings[63] = xorDecode("", "");
		strings[64] = decryptDes("", "");
		strings[65] = xorDecode("", "");
		strings[66] = decryptDes("", "");
		strings[67] = decryptDes("", "");
		strings[68] = decryptAes("", "");
		strings[69] = decryptAes("", "");
		strings[70] = decryptAes("", "");
		strings[71] = decryptDes("", "");
		strings[72] = decryptAes("", "");
		strings[73] = decryptAes("", "");
		strings[74] = decryptDes("", "");
		strings[75] = xorDecode("", "");
		strings[76] = xorDecode("", "");
		strings[77] = decryptAes("", "");
		strings[78] = decryptAes("", "");
		strings[79] = decryptDes("", "");
		strings[80] = xorDecode("", "");
		strings[81] = decryptDes("", "");
		strings[82] = xorDecode("", "");
		strings[83] = decryptDes("", "");
		strings[84] = decryptDes("", "");
		strings[85] = decryptDes("", "");
		strings[86] = decryptAes("", "");
		strings[87] = decryptDes("", "");
		strings[88] = decryptDes("", "");
		strings[89] = decryptAes("", "");
		strings[90] = decryptDes("", "");
		strings[91] = xorDecode("", "");
		strings[92] = xorDecode("", "");
		strings[93] = xorDecode("", "");

		bankPlan = new ArrayList<>();
		dialogCloses = 0;
		questStart = new WorldPoint(1825, 3690, 0);
		first = new WorldPoint(1807, 3726, 0);
		second = new WorldPoint(1719, 3725, 0);
		third = new WorldPoint(1551, 3749, 0);
		fourth = new WorldPoint(1520, 3591, 0);
		fifth = new WorldPoint(1774, 3588, 0);
		sixth = new WorldPoint(1712, 3883, 0);
		dialogOptions = new String[] { strings[74], strings[75], strings[76], strings[77], strings[78], strings[79],
				strings[80], strings[81], strings[82], strings[83], strings[84], strings[85], strings[86], strings[87],
				strings[88], strings[89], strings[90], strings[91], strings[92], strings[93] };
	}

	private static String decryptAes(final String toDecrypt, final String key) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher aesCipher = Cipher.getInstance("");
			aesCipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
			return new String(aesCipher.doFinal(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptDes(final String toDecrypt, final String key) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher decryptionCipherDes = Cipher.getInstance("DES");
			decryptionCipherDes.init(Cipher.DECRYPT_MODE, secretKeySpec);
			return new String(decryptionCipherDes.doFinal(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String xorDecode(String input, String keyString) {
		input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] keyChars = keyString.toCharArray();
		int keyIndex = 0;
		for (char character : input.toCharArray()) {
			char mask = keyChars[keyIndex % keyChars.length];
			builder.append((char) (character ^ mask));
			keyIndex++;
		}
		return String.valueOf(builder);
	}

	@Override
	public boolean isReady() {
		return Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) >= 9 && !Inventory.contains(strings[61]);
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public String getTaskName() {
		return strings[60];
	}

	private static boolean hasRequiredItems() {
		return Inventory.getCount(strings[59]) > 0 && Inventory.getCount(8007) > 0 && Inventory.getCount(ConstantTables.staminaPotions) > 0 && Inventory.getCount(8009) > 0;
	}

	private static void collectBankItems() {
		if (!Bank.contains(314)) {
			bankPlan.add(new Position(314, 10, 900));
		}
		if (!Bank.contains(12625)) {
			bankPlan.add(new Position(12625, 5, DialogConstants.staminaPotionPrice));
		}
		if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[62]))) {
			bankPlan.add(new Position(11980, 5, 25000));
		}
		if (!Bank.contains(8007)) {
			bankPlan.add(new Position(8007, 40, 900));
		}
		if (!Bank.contains(8009)) {
			bankPlan.add(new Position(8009, 10, 900));
		}
	}

	public static void runQuestRoutine() {
		if (active) {
			GeOfferBot.processOffers(bankPlan);
			if (bankPlan.size() < 1) {
				System.out.println(strings[0]);
				active = false;
			}
		}
		if (!active) {
			if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= 8) {
				if (Inventory.contains(23072)) {
					XMarksBankTask.execute();
				}
			} else {
				XMarksBankTask.execute();
			}
			if (!hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 1 && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 8 && !Inventory.contains(23072)) {
				BankLocation nearest = BankLocation.getNearest();
				if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderBarrows.status = strings[1];
					BankActions.walkToBank(nearest);
				}
				if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
					if (!Bank.isOpen()) {
						BankActions.openNearestBank();
						Time.sleepUntil(Bank::isOpen, 5000);
					}
					if (Bank.isOpen()) {
						AccBuilderBarrows.status = strings[2];
						if (Inventory.getAll().size() > 0) {
							Bank.depositInventory();
							Time.sleepTicks(4);
						}
						if (Equipment.getAll().size() > 0) {
							Bank.depositEquipment();
							Time.sleepTicks(2);
						}
						if (!ItemChecks.allInBank(new int[] { 8007, 8009, 314, 12625 })) {
							collectBankItems();
							System.out.println(strings[3]);
							active = true;
							return;
						}
						if (ItemChecks.allInBank(new int[] { 8007, 8009, 314, 12625 })) {
							BankActions.withdrawItem(8007, 10);
							BankActions.withdrawItem(8009, 10);
							BankActions.withdrawItem(314, 1);
							BankActions.withdrawItem(12625, 5);
							BankActions.withdrawItem(379, 5);
						}
					}
				}
			}
			if (Inventory.contains(379) && Combat.getMissingHealth() >= 12) {
				Inventory.getFirst(379).interact(strings[4]);
				Time.sleepTicks(2);
			}
			if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < 65) {
				Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[5]);
				Time.sleepTicks(1);
			}
			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 1 && hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 8 && !Inventory.contains(23072)) {
				if (!Players.getLocal().getWorldLocation().equals(questStart)) {
					AccBuilderBarrows.status = strings[6];
					if (Dialog.isOpen() && dialogCloses < 2) {
						Dialog.close();
						dialogCloses += 1;
					}
					ItemChecks.routeToPoint(questStart);
				}
				if (Players.getLocal().getWorldLocation().equals(questStart)) {
					AccBuilderBarrows.status = strings[7];
					ActionRunner.talkToNpc(strings[8], dialogOptions);
				}
			}
			System.out.println("" + Vars.getBit(5620));
			System.out.println("" + Vars.getBit(5621));
			System.out.println("" + Vars.getBit(5622));
			System.out.println("" + Vars.getBit(5623));
			System.out.println("" + Vars.getBit(5624));
			if (Vars.getBit(5620) == 1) {
				stepOneDone = true;
			}
			if (Vars.getBit(5621) == 1) {
				stepTwoDone = true;
			}
			if (Vars.getBit(5622) == 1) {
				stepThreeDone = true;
			}
			if (Vars.getBit(5623) == 1) {
				stepFourDone = true;
			}
			if (Vars.getBit(5624) == 1) {
				stepFiveDone = true;
			}
			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 1) {
				completionCount = 0;
				if (!stepOneDone) {
					if (Inventory.contains(strings[9]) && Inventory.contains(strings[10]) && !Inventory.contains(strings[11])) {
						Inventory.getFirst(strings[12]).useOn(Inventory.getFirst(strings[13]));
						Time.sleepTicks(2);
					}
					if (Inventory.contains(strings[14])) {
						if (Players.getLocal().getWorldLocation().distanceTo(first) > 8) {
							AccBuilderBarrows.status = strings[15];
							Movement.walkTo(first);
							Time.sleepTicks(1);
						}
						if (Players.getLocal().getWorldLocation().distanceTo(first) <= 8) {
							AccBuilderBarrows.status = strings[16];
							ActionRunner.handleNpcDialog(strings[17], dialogOptions, true);
							Time.sleepTicks(1);
							List<Widget> options = Dialog.getOptions();
							List<String> optionTexts = new ArrayList<>();
							if (!options.isEmpty()) {
								for (int i = 0; i < options.size(); i++) {
									optionTexts.add(options.get(i).getText());
								}
								boolean hasOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(strings[73]));
								boolean lacksOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(strings[72]));
								if (hasOption && lacksOption) {
									System.out.println(strings[18]);
								}
							}
						}
					}
				}
				if (!stepTwoDone && stepOneDone) {
					if (Players.getLocal().getWorldLocation().distanceTo(second) > 7) {
						AccBuilderBarrows.status = strings[19];
						Movement.walkTo(second);
						Time.sleepTicks(1);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(second) <= 7) {
						AccBuilderBarrows.status = strings[20];
						ActionRunner.handleNpcDialog(strings[21], dialogOptions, true);
						Time.sleepTicks(1);
						List<Widget> options = Dialog.getOptions();
						List<String> optionTexts = new ArrayList<>();
						if (!options.isEmpty()) {
							for (int i = 0; i < options.size(); i++) {
								optionTexts.add(options.get(i).getText());
							}
							boolean hasOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(strings[71]));
							boolean lacksOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(strings[70]));
							if (hasOption && lacksOption) {
								System.out.println(strings[22]);
							}
						}
					}
				}
				if (!stepThreeDone && stepTwoDone && stepOneDone) {
					if (Players.getLocal().getWorldLocation().distanceTo(third) > 7) {
						AccBuilderBarrows.status = strings[23];
						Movement.walkTo(third);
						Time.sleepTicks(1);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(third) <= 7) {
						AccBuilderBarrows.status = strings[24];
						ActionRunner.handleNpcDialog(strings[25], dialogOptions, true);
						Time.sleepTicks(1);
						List<Widget> options = Dialog.getOptions();
						List<String> optionTexts = new ArrayList<>();
						if (!options.isEmpty()) {
							for (int i = 0; i < options.size(); i++) {
								optionTexts.add(options.get(i).getText());
							}
							boolean hasOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(strings[69]));
							boolean lacksOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(strings[68]));
							if (hasOption && lacksOption) {
								System.out.println(strings[26]);
							}
						}
					}
				}
				if (!stepFourDone && stepThreeDone && stepTwoDone && stepOneDone) {
					if (Players.getLocal().getWorldLocation().distanceTo(fourth) > 7) {
						AccBuilderBarrows.status = strings[27];
						Movement.walkTo(fourth);
						Time.sleepTicks(1);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(fourth) <= 7) {
						AccBuilderBarrows.status = strings[28];
						ActionRunner.handleNpcDialog(strings[29], dialogOptions, true);
						Time.sleepTicks(1);
						List<Widget> options = Dialog.getOptions();
						List<String> optionTexts = new ArrayList<>();
						if (!options.isEmpty()) {
							for (int i = 0; i < options.size(); i++) {
								optionTexts.add(options.get(i).getText());
							}
							boolean hasOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(strings[67]));
							boolean lacksOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(strings[66]));
							if (hasOption && lacksOption) {
								System.out.println(strings[30]);
							}
						}
					}
				}
				if (!stepFiveDone && stepFourDone && stepThreeDone && stepTwoDone && stepOneDone) {
					if (Players.getLocal().getWorldLocation().distanceTo(fifth) > 7) {
						AccBuilderBarrows.status = strings[31];
						Movement.walkTo(fifth);
						Time.sleepTicks(1);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(fifth) <= 7) {
						AccBuilderBarrows.status = strings[32];
						ActionRunner.handleNpcDialog(strings[33], dialogOptions, true);
						Time.sleepTicks(1);
						List<Widget> options = Dialog.getOptions();
						List<String> optionTexts = new ArrayList<>();
						if (!options.isEmpty()) {
							for (int i = 0; i < options.size(); i++) {
								optionTexts.add(options.get(i).getText());
							}
							boolean hasOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(strings[65]));
							boolean hasPartialOption = optionTexts.stream().anyMatch(text -> text.contains(strings[64]));
							boolean lacksOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(strings[63]));
							if ((hasOption || hasPartialOption) && lacksOption) {
								System.out.println(strings[34]);
							}
						}
					}
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 2) {
				if (Players.getLocal().getWorldLocation().distanceTo(questStart) > 2) {
					AccBuilderBarrows.status = strings[35];
					if (Dialog.isOpen()) {
						Dialog.close();
					}
					ItemChecks.routeToPoint(questStart);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(questStart) <= 2) {
					AccBuilderBarrows.status = strings[36];
					ActionRunner.talkToNpc(strings[37], dialogOptions);
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 3 || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 6) {
				ActionRunner.advanceDialog(dialogOptions);
			}
			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 4) {
				if (Players.getLocal().getWorldLocation().distanceTo(sixth) > 4) {
					AccBuilderBarrows.status = strings[38];
					Movement.walkTo(sixth);
					Time.sleepTicks(1);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(sixth) <= 4) {
					if (Inventory.contains(strings[39])) {
						Inventory.getFirst(strings[40]).interact(strings[41]);
						Time.sleepTicks(3);
					}
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 5) {
				if (Players.getLocal().getWorldLocation().distanceTo(questStart) > 2) {
					AccBuilderBarrows.status = strings[42];
					ItemChecks.routeToPoint(questStart);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(questStart) <= 2) {
					AccBuilderBarrows.status = strings[43];
					ActionRunner.talkToNpc(strings[44], dialogOptions);
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 7 || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 8) {
				if (completionCount < 1) {
					Counter.count += 1;
					Counter.record(AccBuilderBarrows.counterAddress);
					completionCount += 1;
					Counter.count = 0;
					reportedOnce = false;
				}
				if (Inventory.contains(strings[45])) {
					if (Widgets.get(240) != null) {
						AccBuilderBarrows.status = strings[46];
						Inventory.getFirst(strings[47]).interact(strings[48]);
						Time.sleepTicks(4);
						AccBuilderBarrows.status = strings[49];
						Widget widget = Widgets.get(240, 14);
						if (widget != null) {
							widget.interact(strings[50]);
							Time.sleepTicks(1);
						}
						Widget confirm = Widgets.get(240, 26);
						if (confirm != null) {
							confirm.interact(strings[51]);
							Time.sleepTicks(2);
						}
					}
					Time.sleepTicks(1);
				}
			}
		}
	}

	@Override
	public int getDelay() {
		try {
			runQuestRoutine();
		} catch (Exception e) {
			e.printStackTrace();
			return 100;
		}
		return 100;
	}

	public static void useItemOnWidgets() {
		if (Inventory.contains(strings[52])) {
			if (Widgets.get(240) != null) {
				AccBuilderBarrows.status = strings[53];
				Inventory.getFirst(strings[54]).interact(strings[55]);
				Time.sleepTicks(4);
				AccBuilderBarrows.status = strings[56];
				Widget widget = Widgets.get(240, 14);
				if (widget != null) {
					widget.interact(strings[57]);
					Time.sleepTicks(1);
				}
				Widget confirm = Widgets.get(240, 26);
				if (confirm != null) {
					confirm.interact(strings[58]);
					Time.sleepTicks(2);
				}
			}
			Time.sleepTicks(1);
		}
	}
}
