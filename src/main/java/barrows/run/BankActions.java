package barrows.run;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankActions
{

	public static final WorldArea grandExchangeArea;

	public static final WorldPoint varrockPoint;

	public static final WorldArea faladorSouthArea;

	public static final WorldArea varrockArea;

	public static final WorldArea castleWarsArea;

	public static final WorldArea faladorInnerArea;

	public static final WorldArea nearGrandExchangeArea;

	public static final WorldArea shantayArea;

	public static final WorldArea faladorWestBankArea;

	public static WorldPoint faladorCentrePoint;

	public static WorldPoint castleWarsPoint;

	static WorldPoint bankerNpcPoint;

	private static String[] strings;

    static {
        loadStrings();
        grandExchangeArea = new WorldArea(3143, 3473, 41, 39, 0);
        varrockPoint = new WorldPoint(3204, 3365, 0);
        faladorSouthArea = new WorldArea(2907, 3210, 105, 105, 0);
        varrockArea = new WorldArea(3196, 3366, 35, 58, 0);
        castleWarsArea = new WorldArea(3125, 3619, 18, 20, 0);
        faladorInnerArea = new WorldArea(3614, 3418, 92, 37, 0);
        nearGrandExchangeArea = new WorldArea(3130, 3441, 49, 68, 0);
        shantayArea = new WorldArea(1630, 3936, 15, 16, 0);
        faladorWestBankArea = new WorldArea(2940, 3309, 45, 36, 0);
        faladorCentrePoint = new WorldPoint(2975, 3242, 0);
        castleWarsPoint = new WorldPoint(1722, 3465, 0);
        bankerNpcPoint = new WorldPoint(3044, 4973, 1);
    }

    public static void withdrawItem(final int item, final int amount)
    {
        if (!Bank.contains(item))
            System.out.println("" + item + "");
        if (Bank.contains(item))
        {
            Bank.withdraw(item, amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
    }

	public static void openNearestBank()
    {
		if (Players.getLocal().getWorldLocation().distanceTo(bankerNpcPoint) <= 30)
        {
			NPCs.getNearest(strings[7]).interact(strings[8]);
			Time.sleepUntil(() -> Bank.isOpen(), 4000);
        }
        if (!BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation())
                && !grandExchangeArea.contains(Players.getLocal().getWorldLocation()))
        {
			if (!BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) &&
				 !BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation()) &&
				 !BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) &&
				 !castleWarsArea.contains(Players.getLocal().getWorldLocation()) &&
				 !shantayArea.contains(Players.getLocal().getWorldLocation()) &&
				 Players.getLocal().getWorldLocation().distanceTo(castleWarsPoint) > 20)
			{
				if (!grandExchangeArea.contains(Players.getLocal().getWorldLocation()) &&
						 Players.getLocal().getWorldLocation().distanceTo(bankerNpcPoint) > 30)
				{
					WorldPoint p1 = Players.getLocal().getWorldLocation();
					TileObject bankChest = TileObjects.getNearest(p1, strings[14]);
					if (bankChest != null)
					{
						bankChest.interact(strings[15]);
						Time.sleepTicks(3);
						Time.sleepUntil(() -> Bank.isOpen(), 4000);
					}
				}
			}
			else
			{
            	TileObject booth = TileObjects.getNearest(Players.getLocal().getWorldLocation(), strings[9]);
            	if (booth != null)
            	{
					if (booth.hasAction(strings[10])) {
                		booth.interact(strings[11]);
                		Time.sleepTicks(3);
                		Time.sleepUntil(() -> Bank.isOpen(), 4000);
            		}

					if (booth.hasAction(strings[12])) {
    					booth.interact(strings[13]);
    					Time.sleepTicks(3);
    					Time.sleepUntil(() -> Bank.isOpen(), 4000);
            		}
                }
            }
        }
        else
        {
            GrandExchange.openBank();
            Time.sleepTicks(3);
            Time.sleepUntil(() -> Bank.isOpen(), 4000);
        }
    }

    public static void withdrawAll(final int[] items)
    {
		for (int i = 0; i < items.length; i++)
        {
            Bank.withdraw(items[i], 1, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
    }

    public static void walkToBank(final BankLocation location)
    {
        if (Vars.getBit(2176) == 1 && Dialog.isOpen())
			ActionRunner.advanceDialog(strings[0]);

		final WorldPoint trollstompPoint = new WorldPoint(2452, 4473, 0);
		final WorldPoint lowerRoyalTrollstompPoint = new WorldPoint(2952, 5773, 0);
		final WorldArea trollStompArea = new WorldArea(2940, 5760, 27, 28, 0);
		if ((Players.getLocal().getWorldLocation().equals(trollstompPoint)
				|| Players.getLocal().getWorldLocation().distanceTo(lowerRoyalTrollstompPoint) <= 20
				|| trollStompArea.contains(Players.getLocal().getWorldLocation()))
				&& Inventory.contains(item -> item.getName().contains(strings[19]))
				&& Players.getLocal().getAnimation() == -1)
        {
			Item ring = Inventory.getFirst(e -> e.getName().contains(strings[18]));
			ring.interact(strings[1]);
			Time.sleepTicks(6);
        }
		if (Inventory.contains(ConstantTables.ringsOfWealth)
				 && !Equipment.contains(ConstantTables.ringsOfWealth))
        {
			Item item = Inventory.getFirst(ConstantTables.ringsOfWealth);
            item.interact(strings[2]);
			Time.sleepTicks(2);
        }
        if (Inventory.contains(ConstantTables.gamesNecklaces)
                && !Equipment.contains(ConstantTables.gamesNecklaces))
        {
			Item item = Inventory.getFirst(ConstantTables.gamesNecklaces);
            item.interact(strings[3]);
			Time.sleepTicks(2);
        }
        if (Players.getLocal().getWorldLocation().distanceTo(varrockPoint) > 20 && !varrockArea.contains(Players.getLocal().getWorldLocation()))
        {
			if (Players.getLocal().getWorldLocation().distanceTo(faladorCentrePoint) > 40 && !faladorSouthArea.contains(Players.getLocal().getWorldLocation())
                && !faladorInnerArea.contains(Players.getLocal().getWorldLocation()))
			{
            	if (faladorWestBankArea.contains(Players.getLocal().getWorldLocation()))
            	{
					Movement.walkTo(BankLocation.FALADOR_WEST_BANK);
					Time.sleepTicks(2);
				} else if (nearGrandExchangeArea.contains(Players.getLocal().getWorldLocation())) {
					Movement.walkTo(GeOfferBot.GRAND_EXCHANGE);
					Time.sleepTicks(2);
				} else {

					WorldArea falWestBankArea = new WorldArea(2608, 3392, 6, 5, 0);
					WorldArea zammyArea = new WorldArea(2564, 2860, 11, 10, 0);
					if ((falWestBankArea.contains(Players.getLocal().getWorldLocation())
							|| zammyArea.contains(Players.getLocal().getWorldLocation()))
							&& Inventory.contains(item -> item.getName().contains(strings[17])))
					{
						Item ring = Inventory.getFirst(e -> e.getName().contains(strings[16]));
						ring.interact(strings[4]);
						Time.sleepTicks(4);
					}

					WorldArea z = new WorldArea(3151, 3921, 7, 6, 0);
					if (z.contains(Players.getLocal().getWorldLocation())) {
						TileObject bankChest = TileObjects.getNearest(strings[5]);
						if (bankChest != null)
						{
							bankChest.interact(strings[6]);
							Time.sleepTicks(4);
						}
					}
					Movement.walkTo(location);
					Time.sleepTicks(2);
				}
			}
			else
			{
				Movement.walkTo(BankLocation.FALADOR_EAST_BANK);
				Time.sleepTicks(2);
			}
        }
        else
        {
			Movement.walkTo(BankLocation.VARROCK_WEST_BANK);
			Time.sleepTicks(2);
        }
	}

    public static void withdrawNoted(final int item, final int amount)
    {
        Bank.withdraw(item, amount, Bank.WithdrawMode.NOTED);
        Time.sleepTicks(1);
    }

    // Tries each item in turn and stops once one of them has reached the inventory.
    public static void withdrawFirstAvailable(final int[] items, final int amount)
    {
        for (int i = 0; i < items.length; i++)
        {
            Bank.withdraw(items[i], amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
            if (Inventory.contains(items[i]))
            {
                break;
            }
        }
    }

    public static void withdrawEach(final int[] items, final int amount)
    {
        for (int i = 0; i < items.length; i++)
        {
            Bank.withdraw(items[i], amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
    }

	private static void loadStrings() {

		strings = new String[20];
		strings[0] = cipherDecryptBase64("", "");
		strings[1] = desDecryptBase64("", "");
		strings[2] = cipherDecryptBase64("", "");
		strings[3] = cipherDecryptBase64("", "");
		strings[4] = xorDecodeBase64("", "");
		strings[5] = xorDecodeBase64("", "");
		strings[6] = cipherDecryptBase64("", "");
		strings[7] = desDecryptBase64("", "");
		strings[8] = xorDecodeBase64("", "");
		strings[9] = xorDecodeBase64("", "");
		strings[10] = desDecryptBase64("", "");
		strings[11] = xorDecodeBase64("", "");
		strings[12] = cipherDecryptBase64("", "");
		strings[13] = desDecryptBase64("", "");
		strings[14] = desDecryptBase64("", "");
		strings[15] = cipherDecryptBase64("", "");
		strings[16] = xorDecodeBase64("", "");
		strings[17] = desDecryptBase64("", "");
		strings[18] = xorDecodeBase64("", "");
		strings[19] = desDecryptBase64("", "");
	}

	// Base64-decodes the text, then XORs it with the key repeated over its length.
	private static String xorDecodeBase64(String encoded, String key)
	{
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;
		for (char c : encoded.toCharArray())
		{
			builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(builder);
	}

	// DES with a key taken from the first 8 bytes of the key's digest.
	private static String desDecryptBase64(String encoded, String key)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	private static String cipherDecryptBase64(String encoded, String key)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
