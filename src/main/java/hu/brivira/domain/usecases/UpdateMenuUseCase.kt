/*
 * Menu-update contract: an IUseCase typed on Unit and Unit, adding no members.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.usecases.common.IUseCase

interface  UpdateMenuUseCase : IUseCase<Unit, Unit>
