/*
 * Exercises two DAOs on an in-memory Room database. It writes a user with nested lists and
 * objects, overwrites it, reads it back by id, then round-trips an offline story and deletes it.
 * The equality checks cover whole objects, so every field must survive the database's conversions
 * both ways.
 */
package com.i69.db

import androidx.room.Room
import app.graphql.GetAllUserMultiStoriesQuery as Stories
import com.i69.data.models.BlockedUser
import com.i69.data.models.OfflineStory
import com.i69.data.models.Photo
import com.i69.data.models.User
import com.i69.data.models.UserSubscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserDaoTest {
    @Test
    fun storesTheUserRowAndOfflineStoriesAndReadsThemBack() {
        // In-memory with main-thread queries allowed, so the test runs synchronously and leaves no
        // database file.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val user = User(
            id = "u1", username = "ana", fullName = "Ana Lima", email = "ana@example.com",
            purchaseCoins = 40, isOnline = true, gender = 1, age = 29, location = listOf(38.7, -9.1),
            avatarPhotos = listOf(Photo("p1", "https://media.app.example/p1.jpg", "PUBLIC")),
            interestedIn = listOf(1, 3), movies = listOf("Up"),
            blockedUsers = listOf(BlockedUser("u2", "bob", fullName = "Bob")),
            userSubscription = UserSubscription(isActive = true)
        )
        db.userDao().insertUser(user)
        // The same id is inserted again. The read below expects the second row's 35 coins, so
        // inserting must replace on conflict.
        db.userDao().insertUser(user.copy(purchaseCoins = 35))

        assertEquals(user.copy(purchaseCoins = 35), db.userDao().getUserById("u1"))
        // An unknown id yields null rather than throwing.
        assertNull(db.userDao().getUserById("nobody"))

        val story = Stories.AllUserMultiStory(
            Stories.User("u1", "Ana Lima", null, 0, emptyList()), 1,
            Stories.Stories(emptyList(), Stories.PageInfo2(null, false, false, null))
        )
        // The GraphQL query's story model is stored whole inside OfflineStory; equality after
        // reading shows it converts back intact.
        db.chatDao().insertStories(listOf(OfflineStory(stories = story)))
        assertEquals(story, db.chatDao().getStories().single().stories)
        // Clears every stored story; the empty list afterwards confirms nothing remains.
        db.chatDao().deleteStories()
        assertTrue(db.chatDao().getStories().isEmpty())
        db.close()
    }
}
