/*
 * Declares accessors for the user, picker and chat DAOs; Room generates the concrete subclass that
 * implements them.
 */
package com.i69.db;

import androidx.room.RoomDatabase;

import app.user.db.ChatDao;
import app.user.db.UserDao;
import app.user.db.UserPickerDao;

/**
 * Room database exposing its three DAOs.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
    public abstract UserPickerDao pickerDao();
    public abstract ChatDao chatDao();
}
