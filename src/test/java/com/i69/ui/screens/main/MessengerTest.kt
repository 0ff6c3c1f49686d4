/*
 * Drives the messenger screens end to end under Robolectric against one backend server that the
 * whole class shares, started before the first test and stopped after the last. Each test signs
 * users in through StartRun, then seeds rooms, messages or store records through GraphQL or the
 * server's store. It launches MainActivity as the user signed in last, taps through the UI by
 * visible text, and checks both what is shown and what the store recorded. The private helpers
 * create rooms, open a chat from the messenger tab and find rows or text in a chat, so every test
 * depends on the chat list and the chat screen showing the expected strings.
 */
package com.i69.ui.screens.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.BackendServer
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import com.i69.ui.adapters.NewChatMessagesAdapter
import com.i69.ui.screens.main.messenger.chat.MessengerNewChatFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MessengerTest {
    @Test
    fun roomListShowsOtherUserAndMessage() {
        // Bob's token is kept for sending. Alice signs in after him, so the launched app shows her
        // side and lists Bob as the other user.
        val bob = StartRun.signIn("Bob")
        StartRun.signIn("Alice")
        val room = room(bob, "Alice")
        StartRun.graphql(bob, "mutation { sendMessage(messageStr: \"See you at noon\", roomId: $room) { message { id } } }")
        // This is Alice's onNewMessage subscription count before the app starts. It is compared
        // later to tell when the open room list has subscribed.
        val listening = server.store().listening("onNewMessage", "Alice")
        val activity = StartRun.launch() as MainActivity
        tapTab(activity)
        StartRun.idleUntil { texts(activity).contains("See you at noon") }
        assertTrue(texts(activity).toString(), texts(activity).contains("Bob") && texts(activity).contains("See you at noon"))
        // a message that arrives while the list is open shows in its row
        StartRun.idleUntil { server.store().listening("onNewMessage", "Alice") > listening }
        // The message is sent only after the subscription count rose. It is then pushed to a live
        // subscription instead of arriving before the list listens.
        StartRun.graphql(bob, "mutation { sendMessage(messageStr: \"Running late\", roomId: $room) { message { id } } }")
        StartRun.idleUntil { texts(activity).contains("Running late") }
        // The row shows only the latest message, so the earlier text must have been replaced, not
        // added beside it.
        assertTrue(texts(activity).toString(), texts(activity).contains("Running late") && !texts(activity).contains("See you at noon"))
    }

    @Test
    fun messagesCopiedTranslatedAndDeletedFromTheirMenu() {
        val carol = StartRun.signIn("Carol")
        val dave = StartRun.signIn("Dave")
        // Dave creates the room with Carol and both post in it. The app runs as Dave, the user
        // signed in last, so the room is titled Carol.
        val room = room(dave, "Carol")
        StartRun.graphql(carol, "mutation { sendMessage(messageStr: \"Bonjour Dave\", roomId: $room) { message { id } } }")
        StartRun.graphql(dave, "mutation { sendMessage(messageStr: \"Wrong chat, sorry\", roomId: $room) { message { id } } }")
        val chat = openChat(StartRun.launch() as MainActivity, "Carol", "Wrong chat, sorry")
        StartRun.idleUntil { shown(chat, "Carol") }
        // rowWith searches only rows that are laid out, so this message must be on screen.
        val row = rowWith(chat, "Wrong chat, sorry")
        row.performLongClick()
        StartRun.tap("Copy")
        // Copy puts the message text into the system clipboard as the first item of the primary
        // clip.
        assertEquals("Wrong chat, sorry", (chat.requireContext().getSystemService(android.content.ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        // the other's message, translated into the device's language below it
        rowWith(chat, "Bonjour Dave").performLongClick()
        StartRun.tap("Translation")
        StartRun.idleUntil { shown(chat, "Hello Dave") }
        // The original text stays shown next to its translation rather than being replaced by it.
        assertTrue(shown(chat, "Bonjour Dave") && shown(chat, "Hello Dave"))
        rowWith(chat, "Wrong chat, sorry").performLongClick()
        StartRun.tap("Delete")
        StartRun.idleUntil { !shown(chat, "Wrong chat, sorry") }
        // Deletion reaches the server: no stored message keeps that content, while the other
        // message is still on screen.
        assertTrue(server.store().messages.none { it["content"] == "Wrong chat, sorry" })
        assertTrue(shown(chat, "Bonjour Dave") && !shown(chat, "Wrong chat, sorry"))
    }

    @Test
    fun privatePhotoRequestAcceptedInTheChat() {
        val erin = StartRun.signIn("Erin")
        val frank = StartRun.signIn("Frank")
        // Frank's id is read from the store. Erin asks him for access, and the app, signed in as
        // Frank, shows the request in Erin's chat.
        val frankId = server.store().users.first { it["fullName"] == "Frank" }["id"]
        StartRun.graphql(erin, "mutation { requestUserPrivatePhotos(receiverId: \"$frankId\") { msg } }")
        val chat = openChat(StartRun.launch() as MainActivity, "Erin", "Private photo request")
        // The accept button sits inside the request's own row and must be visible before Accept is
        // tapped.
        val accept = rowWith(chat, "Private photo request").findViewById<View>(R.id.cd_accept)
        assertTrue(accept.isShown)
        StartRun.tap("Accept")
        // Status A is what the store holds once the request is accepted.
        StartRun.idleUntil { server.store().privateRequests.single()["status"] == "A" }
        assertEquals("A", server.store().privateRequests.single()["status"])
    }

    @Test
    fun pickedImageUploadedAndSent() {
        val gina = StartRun.signIn("Gina")
        StartRun.signIn("Hank")
        // The returned room id is not needed, because the chat is opened by its title from the
        // list.
        room(gina, "Hank")
        val activity = StartRun.launch() as MainActivity
        val chat = openChat(activity, "Gina", null)
        StartRun.tap("Attach")
        // Attach shows the header sheet. The test waits for its root layout before reading its
        // labels, which must appear in exactly this order.
        StartRun.idleUntil { chat.binding!!.headerBinding.rootLayout.isShown }
        assertEquals(listOf("Select an image", "Camera", "Gallery", "Location"), StartRun.texts(chat.binding!!.headerBinding.rootLayout))
        StartRun.tap("Gallery")
        // Gallery starts a pick activity for a result. The test answers that activity itself with
        // a file URI.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Writes 64 bytes, 0 to 63, into a cache file that is returned as the picked image.
        val photo = File(activity.cacheDir, "beach.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The uploaded image is sent as a message whose content holds a /media/chat_files/ path.
        StartRun.idleUntil { server.store().messages.any { "${it["content"]}".contains("/media/chat_files/") } }
        val sent = server.store().messages.single { "${it["content"]}".contains("/media/chat_files/") }
        // The sender is Hank, the user signed in last, which confirms that the app acts as that
        // user.
        assertEquals("Hank", (sent["userId"] as Map<*, *>)["fullName"])
        StartRun.idleUntil { chat.chatAdapter.currentList.any { it?.node?.content == sent["content"] } }
        // The new message is expected at adapter position 0. Its holder is cast to
        // AudioViewHolder, whose binding also holds the image view.
        val bubble = chat.binding!!.messageRecyclerView.findViewHolderForAdapterPosition(0) as NewChatMessagesAdapter.AudioViewHolder
        assertTrue(bubble.binding.messageImage.isShown)
    }

    @Test
    fun capturedPhotoWithTooFewCoinsOpensPurchase() {
        val paul = StartRun.signIn("Paul")
        StartRun.signIn("Quinn")
        room(paul, "Quinn")
        // Quinn is the app's user, and with zero coins the photo send is refused.
        server.store().users.first { it["fullName"] == "Quinn" }["purchaseCoins"] = 0
        val activity = StartRun.launch() as MainActivity
        val chat = openChat(activity, "Paul", null)
        StartRun.tap("Camera")
        val capture = shadowOf(activity).nextStartedActivityForResult
        // Camera opens the app's own CameraActivity for a result.
        assertEquals(com.i69.ui.screens.main.camera.CameraActivity::class.java.name, capture.intent.component!!.className)
        val photo = File(activity.cacheDir, "selfie.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The captured file's path comes back in the "result" extra.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("result", photo.path))
        StartRun.idleUntil { texts(activity).contains("Not enough coins..") }
        StartRun.tap("OK")
        StartRun.idleUntil { StartRun.screen(activity) is com.i69.ui.screens.main.coins.PurchaseFragment }
        assertTrue(StartRun.screen(activity) is com.i69.ui.screens.main.coins.PurchaseFragment)
        // No message mentioning the photo's file name was stored.
        assertTrue(server.store().messages.none { "${it["content"]}".contains("selfie") })
    }

    @Test
    fun voiceMessageRecordedSentAndPlayed() {
        val ivan = StartRun.signIn("Ivan")
        StartRun.signIn("Judy")
        room(ivan, "Judy")
        val chat = openChat(StartRun.launch() as MainActivity, "Ivan", null)
        val button = chat.binding!!.recordButton
        // Both touch events share this down time. The up event is stamped 2500 ms later, which
        // makes a 2.5 second press.
        val down = SystemClock.uptimeMillis()
        // chat.recordFile is read right after this event, so pressing must already have set it up
        // for recording.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The recorder's file, as the device's microphone fills it.
        File(chat.recordFile!!.path).writeBytes(ByteArray(256) { (it % 7).toByte() })
        // Releasing ends the recording, and the recorded file is uploaded and sent as a message
        // ending in .3gp.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 2500, MotionEvent.ACTION_UP, 0f, 0f, 0))
        StartRun.idleUntil { server.store().messages.any { "${it["content"]}".endsWith(".3gp") } }
        val url = "${server.store().messages.single { "${it["content"]}".endsWith(".3gp") }["content"]}"
        // Robolectric's media player plays only sources it has been given. This registers the
        // uploaded URL with a 4000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(4000, 0))
        StartRun.idleUntil { chat.chatAdapter.currentList.any { it?.node?.content == url } }
        val bubble = chat.binding!!.messageRecyclerView.findViewHolderForAdapterPosition(0) as NewChatMessagesAdapter.AudioViewHolder
        assertTrue(bubble.binding.audioMessageLayout.isShown)
        // The speed button plays the clip at the next speed.
        StartRun.tap("1x")
        // Advances the main looper by 200 ms so the player started by the speed tap can begin
        // playing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        StartRun.idleUntil { chat.chatAdapter.mediaPlayer?.isPlaying == true }
        // The speed steps from 1x to 1.5x. The button's label and the adapter's playbackSpeed must
        // agree, with position 0 as the playing item.
        assertEquals("1.5x", bubble.binding.playAudioSpeed.text)
        assertEquals(1.5f, chat.chatAdapter.playbackSpeed)
        assertEquals(0, chat.chatAdapter.playingPosition)
        StartRun.tap("Play")
        // Play on a clip that is already playing pauses it.
        assertTrue(!chat.chatAdapter.mediaPlayer!!.isPlaying)
    }

    @Test
    fun otherUserReportedAndBlockedFromTheChatMenu() {
        val kate = StartRun.signIn("Kate")
        StartRun.signIn("Leo")
        room(kate, "Leo")
        val chat = openChat(StartRun.launch() as MainActivity, "Kate", null)
        StartRun.tap("Menu")
        StartRun.tap("Report")
        (StartRun.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is android.widget.EditText } as android.widget.EditText).setText("Rude messages")
        // OK on the report dialog sends the reason typed into the first EditText found in it.
        StartRun.tap("OK")
        StartRun.idleUntil { server.store().reports.any { it["reason"] == "Rude messages" } }
        assertEquals("Kate", (server.store().reports.single { it["reason"] == "Rude messages" }["reportedUser"] as Map<*, *>)["fullName"])
        StartRun.tap("Menu")
        StartRun.tap("Block")
        // Block asks for confirmation, and Yes sends the block.
        StartRun.tap("Yes")
        StartRun.idleUntil { server.store().blocks.isNotEmpty() }
        val block = server.store().blocks.single()
        assertEquals("Leo", (block["user"] as Map<*, *>)["fullName"])
        // The block is recorded with Leo, the app's user, as the blocker and Kate as the blocked
        // user.
        assertEquals("Kate", (block["blocked"] as Map<*, *>)["fullName"])
    }

    @Test
    fun announcementsAndWelcomeRoomsListTheirMessagesAndCountOnTheTab() {
        StartRun.signIn("Mia")
        StartRun.signIn("Ned")
        val mia = server.store().users.first { it["fullName"] == "Mia" }
        val ned = server.store().users.first { it["fullName"] == "Ned" }
        // Adds a broadcast from Mia and a first message from Mia to Ned, and each should count
        // once on the messenger tab.
        server.store().addBroadcast(mia, "New stickers are out")
        server.store().addFirstMessage(mia, ned, "Hi Ned, nice profile")
        val activity = StartRun.launch() as MainActivity
        // The badge shows 2, which is one announcement plus one welcome message, both unread.
        StartRun.idleUntil { activity.binding().bottomNavigation.getBadge(R.id.nav_messenger_graph)?.number == 2 }
        assertEquals(2, activity.binding().bottomNavigation.getBadge(R.id.nav_messenger_graph)?.number)
        val chat = openChat(activity, "Announcements", "New stickers are out")
        assertTrue(shown(chat, "New stickers are out"))
        // Back returns to the room list so the second room can be opened.
        activity.onBackPressedDispatcher.onBackPressed()
        val welcome = openChat(activity, "Welcome", "Hi Ned, nice profile")
        assertTrue(shown(welcome, "Hi Ned, nice profile"))
        // Opening the announcement as Ned adds his id to the broadcast's readBy.
        assertTrue(server.store().broadcasts.single()["readBy"].toString().contains("${ned["id"]}"))
    }

    @Test
    fun coinMeteredChatDeductsEachMessageAndOpensPurchaseWhenShort() {
        StartRun.signIn("Olga")
        val olga = server.store().users.first { it["fullName"] == "Olga" }
        // Two coins allow two sends, taking the balance from 2 to 1 to 0.
        olga["purchaseCoins"] = 2
        val activity = StartRun.launch() as MainActivity
        tapTab(activity)
        // Nothing in the app routes to this screen: it is opened by its id in the messenger graph.
        androidx.navigation.fragment.NavHostFragment.findNavController(StartRun.screen(activity)!!).navigate(R.id.messengerChatFragment)
        // The chat screen shows the balance of 2.
        StartRun.idleUntil { texts(activity).contains("2") }
        val chat = StartRun.screen(activity) as com.i69.ui.screens.main.messenger.chat.MessengerChatFragment
        val input = chat.binding!!.messageInput
        // an empty box sends nothing and costs nothing
        StartRun.tap("Send message")
        // Waits for a change in the balance that should not happen, then checks that it stayed at
        // 2.
        StartRun.idleUntil { olga["purchaseCoins"] != 2 }
        assertEquals(2, olga["purchaseCoins"])
        input.inputEditText.setText("Hello there")
        StartRun.tap("Send message")
        // Each send costs one coin, and the balance shown on screen follows the store.
        StartRun.idleUntil { olga["purchaseCoins"] == 1 && texts(activity).contains("1") }
        assertEquals(1, olga["purchaseCoins"])
        input.inputEditText.setText("Still there?")
        StartRun.tap("Send message")
        StartRun.idleUntil { texts(activity).contains("0") }
        assertEquals(0, olga["purchaseCoins"])
        // Tapping the balance at 0 shows the not-enough-coins dialog, and OK on it leads to the
        // purchase screen.
        StartRun.tap("0")
        StartRun.idleUntil { texts(activity).contains(activity.getString(R.string.not_enough_coins)) }
        StartRun.tap("OK")
        StartRun.idleUntil { StartRun.screen(activity) is com.i69.ui.screens.main.coins.PurchaseFragment }
        assertTrue(StartRun.screen(activity) is com.i69.ui.screens.main.coins.PurchaseFragment)
    }

    @Test
    fun giftsPickedInTheSheetBoughtForTheOtherUser() {
        val rita = StartRun.signIn("Rita")
        StartRun.signIn("Sam")
        room(rita, "Sam")
        val activity = StartRun.launch() as MainActivity
        val chat = openChat(activity, "Rita", null)
        StartRun.tap("Gifts")
        // the open sheet leaves the room's toolbar (its gift icon) in sight
        val sheetTop = IntArray(2).also { chat.binding!!.headerLayout.getLocationOnScreen(it) }[1]
        val icon = IntArray(2).also { chat.binding!!.avatarImage.getLocationOnScreen(it) }[1]
        // The sheet's top must sit at or below the avatar's bottom edge. For example, an avatar at
        // y 100 with a height of 48 needs sheetTop to be at least 148. Both values go into the
        // failure message.
        assertTrue("$sheetTop $icon", sheetTop >= icon + chat.binding!!.avatarImage.height)
        StartRun.tap("Virtual gifts")
        StartRun.tap("Rose")
        StartRun.tap("Send gift")
        // Waits for both the purchase and the GIFT notification, since they are separate store
        // records.
        StartRun.idleUntil { server.store().giftPurchases.isNotEmpty() && server.store().notifications.any { it["setting"] == "GIFT" } }
        val purchase = server.store().giftPurchases.single()
        assertEquals("Rose", (purchase["gift"] as Map<*, *>)["giftName"])
        // Rita is the other user in the room, so she is both the receiver and the one notified.
        assertEquals("Rita", (purchase["receiver"] as Map<*, *>)["fullName"])
        assertEquals("Rita", (server.store().notifications.single { it["setting"] == "GIFT" }["user"] as Map<*, *>)["fullName"])
    }

    @Test
    fun currentLocationSharedAndShownOnAMap() {
        val tina = StartRun.signIn("Tina")
        StartRun.signIn("Uma")
        room(tina, "Uma")
        // Grants both location permissions before the chat opens, so no permission is missing when
        // Location is tapped.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val chat = openChat(StartRun.launch() as MainActivity, "Tina", null)
        StartRun.tap("Attach")
        StartRun.tap("Location")
        // Play services hands the device's last location to the handler the chat asked it for.
        val location = android.location.Location("fused").apply { latitude = 48.8584; longitude = 2.2945 }
        // The handler is built here with the chat and a fused client, then called directly with
        // the location.
        com.i69.ui.screens.main.messenger.chat.LocationUpdateHandler(chat,
            com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(chat.requireContext())).invoke(location)
        // A location is sent as latitude and longitude joined by a comma, so 48.8584 and 2.2945
        // become "48.8584,2.2945" with messageType location.
        StartRun.idleUntil { server.store().messages.any { it["content"] == "48.8584,2.2945" } }
        assertEquals("location", server.store().messages.single { it["content"] == "48.8584,2.2945" }["messageType"])
        StartRun.idleUntil { chat.chatAdapter.currentList.any { it?.node?.content == "48.8584,2.2945" } }
        val bubble = chat.binding!!.messageRecyclerView.findViewHolderForAdapterPosition(0) as NewChatMessagesAdapter.AudioViewHolder
        // A location message shows a map view in its bubble.
        assertTrue(bubble.binding.mapView.isShown)
    }

    @Test
    fun firstMessageOpensARoomWithThePickedUser() {
        StartRun.signIn("Vera")
        StartRun.signIn("Walt")
        val vera = server.store().users.first { it["fullName"] == "Vera" }
        val activity = StartRun.launch() as MainActivity
        tapTab(activity)
        // Nothing in the app opens this screen: the user is picked in the search view model and the
        // screen is opened by its id in the messenger graph.
        androidx.lifecycle.ViewModelProvider(activity)[com.i69.ui.viewModels.SearchViewModel::class.java].selectedUser.value =
            com.i69.data.models.User(id = "${vera["id"]}", username = "${vera["username"]}", fullName = "Vera", avatarIndex = 0,
                avatarPhotos = listOf(com.i69.data.models.Photo("1", server.url() + "/media/photos/vera.jpg", "PUBLIC")))
        // The user is set in the activity-scoped SearchViewModel before navigating, because the
        // navigate call passes the screen no arguments.
        androidx.navigation.fragment.NavHostFragment.findNavController(StartRun.screen(activity)!!).navigate(R.id.sendFirstMessengerChatFragment)
        StartRun.idleUntil { texts(activity).contains("Vera") }
        val first = StartRun.screen(activity) as com.i69.ui.screens.main.messenger.chat.SendFirstMessengerChatFragment
        val input = first.binding!!.messageInput
        input.inputEditText.setText("Hi Vera, I like your photos")
        StartRun.tap("Send message")
        // Sending the first message moves on to the regular chat screen.
        StartRun.idleUntil { StartRun.screen(activity) is MessengerNewChatFragment }
        val sent = server.store().messages.single { it["content"] == "Hi Vera, I like your photos" }
        // The message is sent by Walt, the app's user, to the picked user Vera.
        assertEquals("Walt", (sent["userId"] as Map<*, *>)["fullName"])
        val chat = StartRun.screen(activity) as MessengerNewChatFragment
        StartRun.idleUntil { shown(chat, "Hi Vera, I like your photos") }
        assertTrue(shown(chat, "Hi Vera, I like your photos"))
    }

    /**
     * Creates a room with otherName's user through createChat by username and returns the id read
     * from data.createChat.room.id. It throws if no user has that full name or the response lacks
     * those keys.
     */
    private fun room(token: String, otherName: String): String {
        val other = server.store().users.first { it["fullName"] == otherName }["username"]
        return StartRun.graphql(token, "mutation { createChat(userName: \"$other\") { room { id } } }")
            .getJSONObject("data").getJSONObject("createChat").getJSONObject("room").getString("id")
    }

    /**
     * Collects all texts under the activity's window, used to wait for and check strings on
     * screen.
     */
    private fun texts(activity: Activity) = StartRun.texts(activity.window.decorView)

    private fun tapTab(activity: MainActivity) {
        // The tab is found by its localized label, not by its id.
        StartRun.tap(activity.getString(R.string.messages))
    }

    /** Opens the room titled [title] from the messenger tab and waits for [message] in it. */
    private fun openChat(activity: MainActivity, title: String, message: String?): MessengerNewChatFragment {
        tapTab(activity)
        StartRun.idleUntil { texts(activity).contains(title) }
        StartRun.tap(title)
        StartRun.idleUntil { StartRun.screen(activity) is MessengerNewChatFragment }
        val chat = StartRun.screen(activity) as MessengerNewChatFragment
        // A null message skips the wait, which suits rooms that have no messages yet.
        if (message != null) StartRun.idleUntil { shown(chat, message) }
        return chat
    }

    /**
     * Searches only the chat fragment's view, not dialogs or other windows.
     */
    private fun shown(chat: MessengerNewChatFragment, text: String) = StartRun.texts(chat.requireView()).contains(text)

    private fun rowWith(chat: MessengerNewChatFragment, text: String): View {
        val list = chat.binding!!.messageRecyclerView
        // Only attached children of the list are searched, so the row must be laid out. first
        // throws if no row holds the text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { StartRun.texts(it).contains(text) }
    }

    companion object {
        /**
         * One server serves the whole class, and its store keeps data across tests. Tests
         * therefore use distinct names, and each single() lookup relies on only one test creating
         * that kind of record.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }
}
