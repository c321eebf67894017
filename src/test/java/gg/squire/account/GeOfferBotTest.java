package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import barrows.run.BarrowsBankTask;
import barrows.run.GeOfferBot;
import barrows.run.Position;
import org.junit.jupiter.api.Test;

// GeOfferBot.processOffers: the steps it reaches in the stand-in with the hidden strings
class GeOfferBotTest {

    // Cook's Assistant on a fresh account at the GE bank: the empty bank lacks everything, so every item is
    // queued; the next step hands the list to the buyer, which asks the bank for all its coins
    @Test
    void freshAccountQueuesEverythingAndTheBuyerAsksForCoins() {
        clearBuyerCopy();
        TestWorld.start(3164, 3489);

        TestWorld.loops(1);
        assertEquals(List.of("GE open bank"), TestWorld.actions());

        TestWorld.loops(1);
        assertEquals(List.of("GE open bank", "withdraw all 995"), TestWorld.actions());
        assertEquals(List.of(1927, 1944, 1933, 8008, 11980, 8007), GeOfferBot.itemIds);
        assertEquals(6, BarrowsBankTask.itemRequests.size());
    }

    // Called directly: no routine reaches this branch, since each queues its list standing in the GE bank
    // after depositing its inventory (the first call is within 10 tiles of the GE, without coins).
    // Away from the GE with coins carried, the buyer walks there and opens the GE; its item-name check
    // (inventoryHas with a hidden string) then throws, before any offer is made
    @Test
    void buyerWalksToTheGrandExchangeAndOpensIt() {
        clearBuyerCopy();
        TestWorld.start(3222, 3218);
        TestWorld.inventory(995, "Coins", 100000);
        List<Position> list = new ArrayList<>(List.of(new Position(1927, 1, 5000)));

        assertThrows(NullPointerException.class, () -> GeOfferBot.processOffers(list));

        assertEquals(List.of("walk 3165,3486,0", "GE open"), TestWorld.actions());
        assertEquals(1, list.size());
    }

    // The buyer keeps its own copy of the list in static fields; each test starts from a fresh plug-in's empty copy
    private static void clearBuyerCopy() {
        GeOfferBot.itemIds.clear();
        GeOfferBot.quantities.clear();
        GeOfferBot.prices.clear();
    }
}
