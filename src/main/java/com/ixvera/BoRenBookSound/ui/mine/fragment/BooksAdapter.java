// The list of BooksFragment ("我的书籍").
package com.ixvera.BoRenBookSound.ui.mine.fragment;

import com.ixvera.BoRenBookSound.ui.mine.adapter.PersonalBooksAdapter;

/**
 * The user's books, in the rows of the bookshelf's book list.
 */
class BooksAdapter extends PersonalBooksAdapter {
}
